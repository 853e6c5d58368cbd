// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private final Scoreboard scoreboard;

    protected Level(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public Scoreboard getScoreboard() { return scoreboard; }

    public boolean isClientSide() { return false; }

    public void addFreshEntity(Entity entity) {
        entity.level = this;
        entities.add(entity);
        // The join event fires after the entity is listed and its result is ignored, whereas the
        // game skips a cancelled join.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(entity -> type.isInstance(entity) && entity.getBoundingBox().intersects(area))
                .map(type::cast).filter(filter).toList();
    }
}
