// Stand-in for the game's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Holds a player directly, where the game's source holds any entity.
 */
public record CommandSourceStack(ServerLevel level, ServerPlayer player, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        return java.util.Optional.ofNullable(player).orElseThrow(() -> new CommandSyntaxException("Not a player"));
    }
}
