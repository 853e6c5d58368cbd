// Stand-in for NeoForge's CustomizeGuiOverlayEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.BossEvent;

public abstract class CustomizeGuiOverlayEvent extends net.neoforged.bus.api.Event {
    /**
     * Carries only graphics, bar and position, fewer values than NeoForge's event.
     */
    public static class BossEventProgress extends CustomizeGuiOverlayEvent
            implements net.neoforged.bus.api.ICancellableEvent {
        private final GuiGraphics guiGraphics;
        private final BossEvent bossEvent;
        private final int x, y;

        public BossEventProgress(GuiGraphics guiGraphics, BossEvent bossEvent, int x, int y) {
            this.guiGraphics = guiGraphics;
            this.bossEvent = bossEvent;
            this.x = x;
            this.y = y;
        }

        public GuiGraphics getGuiGraphics() { return guiGraphics; }

        public BossEvent getBossEvent() { return bossEvent; }

        public int getX() { return x; }

        public int getY() { return y; }
    }
}
