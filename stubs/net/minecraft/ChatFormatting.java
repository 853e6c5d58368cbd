// Stand-in for the game's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only three of the game's formats are defined.
     */
    RED(0xFF5555), BLUE(0x5555FF), RESET(null);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    public Integer getColor() { return color; }
}
