// Stand-in for NeoForge's EntityJoinLevelEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Not cancellable here, unlike NeoForge's event.
 */
public class EntityJoinLevelEvent extends net.neoforged.bus.api.Event {
    private final Entity entity;

    public EntityJoinLevelEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }

    public Level getLevel() { return entity.level(); }
}
