// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    private float health = 20f;

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean isAlive() { return health > 0; }

    /**
     * Skips the game's damage path: health goes to zero, then the event is posted.
     */
    public void kill() {
        health = 0;
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this));
    }
}
