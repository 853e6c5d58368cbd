/*
 * Keeps the war bar current. Each mob death on the server during a war recounts the living war
 * mobs, and each login adds the player as a viewer when a war is active.
 */
package dev.mitavo.mob_war;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerWarEventHandler {
    @SubscribeEvent
    public void onMobDeath(LivingDeathEvent event) {
        Level level = event.getEntity().level();

        // Filters out client-side deaths, non-mob entities and peacetime before the full entity
        // scan in updateWarState.
        if (level.isClientSide() || !(event.getEntity() instanceof Mob) || !ServerTeamWarManager.isWarActive(level)) {
            return;
        }

        // Proceed if its on a server and is during a war
        if (level instanceof ServerLevel serverLevel) {
            ServerTeamWarManager.updateWarState(serverLevel);
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ServerTeamWarManager.addPlayer(player);
        }
    }
}
