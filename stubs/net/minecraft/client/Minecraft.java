// Stand-in for the game's client, Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public class Minecraft {
    /**
     * Created at class load, not game startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public net.minecraft.client.multiplayer.ClientLevel level;
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }
}
