// Stand-in for the game's PlayerTeam.
package net.minecraft.world.scores;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class PlayerTeam extends Team {
    private final String name;
    /**
     * Rule and color are public fields here; the game sets them through setters.
     */
    public CollisionRule collisionRule = CollisionRule.ALWAYS;
    public ChatFormatting color = ChatFormatting.RESET;

    public PlayerTeam(String name) { this.name = name; }

    public CollisionRule getCollisionRule() { return collisionRule; }

    public ChatFormatting getColor() { return color; }

    public Component getDisplayName() { return Component.literal(name); }
}
