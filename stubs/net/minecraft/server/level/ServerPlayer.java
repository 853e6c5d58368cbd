// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Game mode is fixed when the player is built.
     */
    public ServerPlayer(String name, boolean creative, boolean spectator) { super(name, creative, spectator); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
}
