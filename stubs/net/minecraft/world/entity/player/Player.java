// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
    private final String name;
    private final boolean creative;
    private final boolean spectator;

    public Player(String name, boolean creative, boolean spectator) {
        this.name = name;
        this.creative = creative;
        this.spectator = spectator;
    }

    @Override
    public String getScoreboardName() { return name; }

    /**
     * Prints only the name, which the example's output relies on; the game prints more.
     */
    @Override
    public String toString() { return name; }

    public boolean isCreative() { return creative; }

    @Override
    public boolean isSpectator() { return spectator; }
}
