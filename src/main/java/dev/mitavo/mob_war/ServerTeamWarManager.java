/*
 * Holds the single boss bar shared by the whole server and the rules for when it applies. A war
 * counts as active when at least two scoreboard teams use the PUSH_OTHER_TEAMS collision rule.
 * Viewer changes and progress updates are ignored when no war is active. updateWarState sets the
 * bar's progress from the number of living mobs on such teams.
 */
package dev.mitavo.mob_war;

import net.minecraft.network.chat.Component;
import net.minecraft.server.ServerScoreboard;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;

public class ServerTeamWarManager {
    /**
     * TeamBossbar on the client matches this title text to replace how the bar is drawn, so
     * renaming it breaks that match.
     */
    public static final ServerBossEvent WAR_BAR = new ServerBossEvent(
            Component.literal("TEAM_WAR_EVENT"), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS
    );

    public static boolean isWarActive(Level level) {
        // Iterate all teams and check if at least two are enemies
        Scoreboard scoreboard = level.getScoreboard();
        // Counts qualifying teams and returns at the second match without scanning the rest.
        int i = 0;
        for (PlayerTeam team : scoreboard.getPlayerTeams()) {
            if (team.getCollisionRule() == Team.CollisionRule.PUSH_OTHER_TEAMS) {
                ++i;
                if (i >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void addPlayer(ServerPlayer player) {
        if (isWarActive(player.serverLevel())) {
            WAR_BAR.addPlayer(player);
        }
    }

    public static void removePlayer(ServerPlayer player) {
        if (isWarActive(player.serverLevel())) {
            WAR_BAR.removePlayer(player);
        }
    }

    public static void updateWarState(ServerLevel level) {
        // Count living mobs on enemy teams
        if (!isWarActive(level)) {
            return;
        }

        ServerScoreboard scoreboard = level.getScoreboard();
        int totalLivingWarMobs = 0;

        // Scans every entity in the level and skips mobs without a team. Progress is the count
        // divided by 100, so 40 such mobs give 0.4.
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof Mob mob && mob.isAlive()) {
                PlayerTeam team = scoreboard.getPlayersTeam(mob.getScoreboardName());
                if (team == null) {
                    continue;
                }
                if (team.getCollisionRule() == Team.CollisionRule.PUSH_OTHER_TEAMS) {
                    totalLivingWarMobs++;
                }
            }
        }

        if (isWarActive(level)) {
            WAR_BAR.setProgress(totalLivingWarMobs / 100f);
        } else {
            WAR_BAR.setProgress(0f);
        }
    }
}
