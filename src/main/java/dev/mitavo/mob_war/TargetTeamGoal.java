/*
 * AI target goal that makes a teamed mob attack a random living entity from any other team within
 * 32 blocks of its bounding box. canUse picks the target and start hands it to the mob.
 * canContinueToUse drops the target once it dies, changes team or becomes a creative or spectator
 * player, or once the mob retargets. stop clears the stored target.
 */
package dev.mitavo.mob_war;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class TargetTeamGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;

    public TargetTeamGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        // Conditions for the goal to be usable
        PlayerTeam thisTeam = mob.getTeam();
        if (thisTeam == null) {
            return false;
        }

        // inflate(32) grows the box by 32 on every side, so the search area is a box, not a
        // sphere.
        List<LivingEntity> entities = mob.level().getEntitiesOfClass(LivingEntity.class, mob.getBoundingBox().inflate(32),
                entity -> {
                    if (entity == mob || !entity.isAlive() || entity.getTeam() == null) {
                        return false;
                    }
                    if (entity.getTeam().equals(thisTeam)) {
                        return false;
                    }
                    if (entity.isSpectator()) {
                        return false;
                    }
                    if (entity instanceof Player player) {
                        return !player.isCreative() && !player.isSpectator();
                    } else {
                        return true;
                    }
                });

        if (!entities.isEmpty()) {
            // Picks at random among all candidates rather than the nearest one. nextInt's upper
            // bound is exclusive, so the index stays in range.
            int randomIndex = ThreadLocalRandom.current().nextInt(0, entities.size());
            target = entities.get(randomIndex);
            return true;
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // The check mob.getTarget() != target ends the goal when anything else has changed the
        // mob's target.
        if (target == null || !target.isAlive() || mob.getTarget() != target) {
            return false;
        }

        PlayerTeam thisTeam = mob.getTeam();
        PlayerTeam enemyTeam = target.getTeam();

        if (target instanceof Player player && (player.isCreative() || player.isSpectator())) {
            return false;
        }

        return thisTeam != null && enemyTeam != null && !enemyTeam.equals(thisTeam);
    }

    @Override
    public void start() {
        mob.setTarget(target);
        super.start();
    }

    @Override
    public void stop() {
        target = null;
        super.stop();
    }
}
