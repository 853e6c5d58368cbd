// Stand-in for the game's Team.
package net.minecraft.world.scores;

public abstract class Team {
    public enum CollisionRule { ALWAYS, PUSH_OTHER_TEAMS }
}
