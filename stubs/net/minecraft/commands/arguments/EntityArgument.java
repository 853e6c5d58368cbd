// Stand-in for the game's EntityArgument: a player's name or @a.
package net.minecraft.commands.arguments;

import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static ArgumentType<String> players() { return word -> word; }

    public static List<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name)
            throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Matches only @a or an exact name among the source level's players; the game's selectors
        // allow more.
        List<ServerPlayer> players = context.getSource().level().getAllEntities().stream()
                .filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast)
                .filter(player -> selector.equals("@a") || selector.equals(player.getScoreboardName())).toList();
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }
}
