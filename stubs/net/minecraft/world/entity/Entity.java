// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;

public class Entity {
    private final String uuid = UUID.randomUUID().toString();
    public Level level;
    private AABB box;

    public Level level() { return level; }

    /**
     * Every entity gets a one-block box from its feet, whatever its size in the game.
     */
    public void setPos(double x, double y, double z) { box = new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5); }

    public AABB getBoundingBox() { return box; }

    public boolean isAlive() { return true; }

    public boolean isSpectator() { return false; }

    public String getScoreboardName() { return uuid; }

    public PlayerTeam getTeam() { return level.getScoreboard().getPlayersTeam(getScoreboardName()); }
}
