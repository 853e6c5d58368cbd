// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends net.minecraft.world.level.Level {
    /**
     * No-argument constructor, unlike the game's many-parameter one.
     */
    public ClientLevel() { super(new Scoreboard()); }

    @Override
    public boolean isClientSide() { return true; }

    public Iterable<Entity> entitiesForRendering() { return entities; }
}
