// Stand-in for the game's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;

public class Mob extends LivingEntity {
    /**
     * Only the target selector exists here.
     */
    public final GoalSelector targetSelector = new GoalSelector();
    private LivingEntity target;

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }
}
