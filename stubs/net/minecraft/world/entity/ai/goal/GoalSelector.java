// Stand-in for the game's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();

    public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    /**
     * Only starts and stops goals, never ticks them, and ignores the game's flag locks between
     * goals.
     */
    public void tick() {
        for (Goal goal : goals.values().stream().flatMap(List::stream).toList()) {
            if (goal.running && !goal.canContinueToUse()) {
                goal.running = false;
                goal.stop();
            }
            if (!goal.running && goal.canUse()) {
                goal.running = true;
                goal.start();
            }
        }
    }
}
