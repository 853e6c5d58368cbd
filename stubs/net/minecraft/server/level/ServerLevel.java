// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.ServerScoreboard;
import net.minecraft.world.entity.Entity;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(new ServerScoreboard()); }

    @Override
    public ServerScoreboard getScoreboard() { return (ServerScoreboard) super.getScoreboard(); }

    /**
     * Gives the live list, not the game's Iterable.
     */
    public List<Entity> getAllEntities() { return entities; }
}
