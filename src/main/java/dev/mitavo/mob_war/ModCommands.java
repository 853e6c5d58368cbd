/*
 * Registers the /tugofwar display command, whose three executors show or hide the shared war boss
 * bar by calling ServerTeamWarManager.addPlayer and removePlayer. The toggle form reads the bar's
 * current viewer set to decide which way to flip. Every path returns 1 and sends no feedback to
 * the source. Both helpers act only while at least two teams count as at war.
 */
package dev.mitavo.mob_war;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ModCommands {
    @SubscribeEvent
    public void register(RegisterCommandsEvent event) {
        // Passes the event's dispatcher to the static builder, which holds the whole command tree.
        register(event.getDispatcher());
    }

    /**
     * Builds /tugofwar display [<toggle> [players]]. Every branch needs permission level 2. Without
     * players the source itself is targeted; without a toggle its bar is flipped.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Build the command tree
        dispatcher.register(
                Commands.literal("tugofwar")
                        .requires(src -> src.hasPermission(2))

                        // Display subcommand
                        .then(Commands.literal("display")
                                .executes(ModCommands::toggleDisplay)
                                .then(Commands.argument("toggle", BoolArgumentType.bool())
                                        .executes(ModCommands::setDisplaySelf)

                                        .then(Commands.argument("players", EntityArgument.players())
                                                .executes(ModCommands::setDisplay)
                                        )
                                )
                        )
        );
    }

    /**
     * Runs for the full form. The players selector may resolve to several players, and each one
     * gets the same add or remove.
     */
    private static int setDisplay(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.getPlayers(context, "players");
        boolean canSee = BoolArgumentType.getBool(context, "toggle");

        for (ServerPlayer player : players) {
            if (canSee) {
                ServerTeamWarManager.addPlayer(player);
            } else {
                ServerTeamWarManager.removePlayer(player);
            }
        }

        return 1;
    }

    /**
     * Runs when a toggle is given without players, so the source itself is the target.
     * getPlayerOrException throws a syntax exception when the source is not a player, such as the
     * console.
     */
    private static int setDisplaySelf(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer self = context.getSource().getPlayerOrException();
        boolean canSee = BoolArgumentType.getBool(context, "toggle");

        if (canSee) {
            ServerTeamWarManager.addPlayer(self);
        } else {
            ServerTeamWarManager.removePlayer(self);
        }
        return 1;
    }

    /**
     * Runs when no toggle is given. Membership in WAR_BAR's viewer set decides the flip: a player
     * already viewing is removed, and any other player is added.
     */
    private static int toggleDisplay(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer self = context.getSource().getPlayerOrException();
        boolean canSee = ServerTeamWarManager.WAR_BAR.getPlayers().contains(self);
        if (canSee) {
            ServerTeamWarManager.removePlayer(self);
        } else {
            ServerTeamWarManager.addPlayer(self);
        }
        return 1;
    }

}
