// Stand-in for the game's Goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    boolean running;

    public abstract boolean canUse();

    public abstract boolean canContinueToUse();

    public void start() { }

    public void stop() { }
}
