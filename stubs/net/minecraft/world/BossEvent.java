// Stand-in for the game's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { WHITE }

    public enum BossBarOverlay { PROGRESS }

    private final Component name;
    private float progress = 1f;

    /**
     * Color and overlay are dropped; the game keeps both.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

    public Component getName() { return name; }

    public float getProgress() { return progress; }

    public void setProgress(float progress) { this.progress = progress; }
}
