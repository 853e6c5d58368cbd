// Stand-in for NeoForge's PlayerEvent and its login event.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

/**
 * Extends Event directly, skipping NeoForge's LivingEvent and EntityEvent.
 */
public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
    private final Player player;

    protected PlayerEvent(Player player) { this.player = player; }

    public Player getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }
}
