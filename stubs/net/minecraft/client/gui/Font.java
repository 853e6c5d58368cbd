// Stand-in for the game's Font: 6 px a character.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(net.minecraft.network.chat.Component text) { return 6 * text.getString().length(); }
}
