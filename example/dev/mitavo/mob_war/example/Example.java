/*
 * Drives the mod outside the game and prints or draws what it does. load builds the mod, populate
 * fills a level with teamed mobs, and main then ticks each mob's target selector, runs the display
 * command, posts a login and a death, and draws the bar into a PNG. The helpers post events on the
 * shared NeoForge bus, and main and the tests read the results from the one static WAR_BAR. Both
 * main and the tests' setup call load before any other helper.
 */
package dev.mitavo.mob_war.example;

import static dev.mitavo.mob_war.ServerTeamWarManager.WAR_BAR;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import com.mojang.brigadier.CommandDispatcher;

import dev.mitavo.mob_war.MobWar;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Team.CollisionRule;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent.BossEventProgress;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;

// Plays the loader and the game once; the tests reuse its helpers.
public class Example {
    public static void main(String[] args) throws Exception {
        load();
        var server = new ServerLevel();
        // The returned list holds only the five Red and Blue mobs, so its indexes 0-4 are the mobs
        // named in populate's comment.
        List<Mob> mobs = populate(server);
        for (Mob mob : mobs) {
            mob.targetSelector.tick();
            // indexOf gives -1 for a null target, so a mob without a target prints "targets mob
            // -1".
            System.out.println("Mob " + mobs.indexOf(mob) + " targets mob " + mobs.indexOf(mob.getTarget()));
        }

        // Steve is the command source below, at permission level 2; Alex exists only so that @a
        // has more than one player to reach.
        ServerPlayer steve = player(server, "Steve");
        player(server, "Alex");
        var dispatcher = commands();
        // The empty entry runs the bare "tugofwar display"; the dispatcher trims the trailing
        // space, and the printed line is trimmed to match.
        for (String line : List.of("true", "false Steve", "true @a", "")) {
            dispatcher.execute("tugofwar display " + line, new CommandSourceStack(server, steve, 2));
            System.out.println(("/tugofwar display " + line).trim() + " -> bar players " + WAR_BAR.getPlayers());
        }
        // Sam is spawned after the commands ran, so only the login event can put him on the bar.
        login(player(server, "Sam"));
        System.out.println("Sam logs in -> bar players " + WAR_BAR.getPlayers());
        // kill sets the health to 0 and posts the death event that the printed progress follows.
        mobs.get(0).kill();
        System.out.println("Mob 0 dies -> progress " + WAR_BAR.getProgress());

        // The client's world draws the bar the server sent.
        Minecraft.getInstance().level = new ClientLevel();
        // The same layout is built in the client's level, and killing its mob 0 leaves the Red
        // mobs there with 20 health in total against Blue's 10 before the bar is drawn.
        populate(Minecraft.getInstance().level).get(0).kill();
        // drawBar places the bar at x 9 and y 12, so a 200 by 30 image has room for it.
        var image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
        drawBar(image, WAR_BAR);
        ImageIO.write(image, "png", new File("target/war-bar.png"));
    }

    // The loader builds the mod once, with a bus of its own.
    public static void load() { new MobWar(BusBuilder.builder().build(), new ModContainer()); }

    // Red mobs 0-2 with 10 health each, Blue 3-4 with 5; far off, a Calm and a teamless mob.
    public static List<Mob> populate(Level level) {
        // These two are spawned first and left out of the returned list; at x 100 they stand far
        // from the war mobs at x 0 to 12.
        mob(level, team(level, "Calm", CollisionRule.ALWAYS), 100);
        mob(level, null, 100);
        PlayerTeam red = team(level, "Red", CollisionRule.PUSH_OTHER_TEAMS);
        PlayerTeam blue = team(level, "Blue", CollisionRule.PUSH_OTHER_TEAMS);
        // The team colors are set after the teams are created; RED gives 0xFF5555 and BLUE gives
        // 0x5555FF, the values the overlay test reads back.
        red.color = ChatFormatting.RED;
        blue.color = ChatFormatting.BLUE;
        // The mobs stand 3 blocks apart along x: Red at 0, 3 and 6, Blue at 9 and 12.
        var mobs = List.of(mob(level, red, 0), mob(level, red, 3), mob(level, red, 6),
                mob(level, blue, 9), mob(level, blue, 12));
        // Red's three mobs total 30 health and Blue's two total 10.
        mobs.forEach(mob -> mob.setHealth(mob.getTeam() == red ? 10 : 5));
        return mobs;
    }

    public static PlayerTeam team(Level level, String name, CollisionRule rule) {
        PlayerTeam team = level.getScoreboard().addPlayerTeam(name);
        team.collisionRule = rule;
        return team;
    }

    /**
     * The entity is placed at y 64 and z 0 and joins its team before addFreshEntity, which posts
     * the join event, so listeners already see the team; the team is looked up on the level
     * argument because the entity's own level is set only by addFreshEntity.
     */
    public static <T extends LivingEntity> T spawn(Level level, T entity, PlayerTeam team, double x) {
        entity.setPos(x, 64, 0);
        if (team != null) {
            level.getScoreboard().addPlayerToTeam(entity.getScoreboardName(), team);
        }
        level.addFreshEntity(entity);
        return entity;
    }

    public static Mob mob(Level level, PlayerTeam team, double x) { return spawn(level, new Mob(), team, x); }

    /**
     * Players are spawned in survival, not as spectators, with no team, at x 0.
     */
    public static ServerPlayer player(Level level, String name) {
        return spawn(level, new ServerPlayer(name, false, false), null, 0);
    }

    public static void login(ServerPlayer player) { NeoForge.EVENT_BUS.post(new PlayerLoggedInEvent(player)); }

    /**
     * Each call posts a fresh dispatcher, so the command exists only after listeners register it
     * during this post.
     */
    public static CommandDispatcher<CommandSourceStack> commands() {
        return NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
    }

    // Draws a boss bar at (9, 12); true when a mod cancelled the default drawing.
    public static boolean drawBar(BufferedImage image, BossEvent bar) {
        // The result is the event's cancelled flag after every listener ran.
        return NeoForge.EVENT_BUS.post(new BossEventProgress(new GuiGraphics(image), bar, 9, 12)).isCanceled();
    }
}
