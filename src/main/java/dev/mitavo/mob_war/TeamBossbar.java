/*
 * Client overlay that replaces the server's war bar with a bar split among the fighting teams by
 * their summed health. For the bar titled TEAM_WAR_EVENT it cancels the default drawing and reads
 * team totals from a cache refreshed at most every 250 ms. It then draws each team's segment from
 * left to right, with the team name above or below. Only entities the client renders are counted,
 * so teams that are far off do not appear.
 */
package dev.mitavo.mob_war;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Team;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent;

public class TeamBossbar {
    /**
     * Insertion order keeps the segment order stable between refreshes. Callers get this same map
     * instance back.
     */
    private final Map<PlayerTeam, Float> cachedFightingTeams = new LinkedHashMap<>();
    // Time of the last cache refresh, in milliseconds
    private long lastCacheTime = 0;

    @SubscribeEvent
    public void bossbar(CustomizeGuiOverlayEvent.BossEventProgress e) {
        if (!e.getBossEvent().getName().getString().equals("TEAM_WAR_EVENT")) {
            return;
        }

        // Cancel the default event bar entirely
        e.setCanceled(true);

        // Retrieve total health of all fighting teams
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) return;

        Map<PlayerTeam, Float> teams = getFightingTeamsCached(level);

        if (teams.isEmpty()) return;

        float totalHealth = 0;
        for (float teamHealth : teams.values()) {
            totalHealth += teamHealth;
        }

        // Divide by 0 prevention
        if (totalHealth == 0f) return;

        GuiGraphics graphics = e.getGuiGraphics();
        Font font = Minecraft.getInstance().font;

        int maxWidth = 182;
        int barX = e.getX();
        int barY = e.getY();
        int height = 5;

        int currentXOffset = barX;

        // Text target spots
        int topTextAvailableX = barX;
        int bottomTextAvailableX = barX;

        graphics.fill(barX - 1, barY - 1, barX + maxWidth + 1, barY + height + 1, 0xFF000000);

        // Draw each enemy team individually
        for (Map.Entry<PlayerTeam, Float> team : teams.entrySet()) {
            float teamHealth = team.getValue();

            if (teamHealth <= 0) continue;

            // Width is floored, so the segments together can fall short of 182 pixels: three equal
            // teams get 60 each, 180 in total.
            double ratio = (double) teamHealth / totalHealth;
            int segmentWidth = (int) (maxWidth * ratio);

            int color = 0xFFFFFFFF;
            // A team colour with no RGB value stays white. The alpha byte is forced to fully
            // opaque.
            if (team.getKey().getColor().getColor() != null) {
                color = team.getKey().getColor().getColor() | 0xFF000000;
            }

            // Team segment
            graphics.fill(currentXOffset, barY, currentXOffset + segmentWidth, barY + height, color);

            Component displayName = team.getKey().getDisplayName();
            int textWidth = font.width(displayName);

            // Labels are centred on their segment. A label that would overlap the previous top
            // label is tried below the bar, and one that fits neither row is not drawn. The 6
            // pixels keep a gap between labels.
            int targetTextX = currentXOffset + (segmentWidth / 2) - (textWidth / 2);

            if (targetTextX >= topTextAvailableX) {
                graphics.drawString(font, displayName, targetTextX, barY - font.lineHeight - 1, color, true);
                topTextAvailableX = targetTextX + textWidth + 6;
            } else if (targetTextX >= bottomTextAvailableX) {
                graphics.drawString(font, displayName, targetTextX, barY + height + 1, color, true);
                bottomTextAvailableX = targetTextX + textWidth + 6;
            }

            currentXOffset += segmentWidth;
        }
    }

    public Map<PlayerTeam, Float> getFightingTeamsCached(ClientLevel level) {
        long currentTime = System.currentTimeMillis();

        // Rebuilds only when more than 250 ms have passed. The first call rebuilds because
        // lastCacheTime starts at 0.
        if (currentTime - lastCacheTime > 250) {
            cachedFightingTeams.clear();

            // Heavy iteration logic
            for (Entity entity : level.entitiesForRendering()) {
                if (entity instanceof LivingEntity living && living.isAlive()) {
                    PlayerTeam team = living.getTeam();
                    if (team != null && team.getCollisionRule() == Team.CollisionRule.PUSH_OTHER_TEAMS) {
                        cachedFightingTeams.putIfAbsent(team, 0f);
                        // Sums health per team: two members at 20 and 8 health give 28.
                        cachedFightingTeams.put(team, cachedFightingTeams.get(team) + living.getHealth());
                    }
                }
            }
            lastCacheTime = currentTime;
        }
        return cachedFightingTeams;
    }
}
