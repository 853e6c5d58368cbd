/*
 * Tests the mod through the same bus and helpers as the example, with fresh levels in each test.
 * The war bar is one static object, so its players and progress outlive each test; each assertion
 * therefore checks players made in that test, and a test that needs a known progress sets it
 * first. The mod is loaded once for the whole class.
 */
package dev.mitavo.mob_war;

import static dev.mitavo.mob_war.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.scores.Team.CollisionRule;
import net.neoforged.fml.common.Mod;

class MobWarTest {
    @BeforeAll
    static void loadMod() { load(); }

    static boolean onBar(ServerPlayer player) { return ServerTeamWarManager.WAR_BAR.getPlayers().contains(player); }

    @Test
    void loaderFindsTheModByItsMetadata() throws Exception {
        // getResourceAsStream gives null when the file is not on the classpath, so a missing file
        // fails here with a NullPointerException.
        String toml = new String(MobWar.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        // The modId in the metadata must equal the value of the @Mod annotation on MobWar.
        assertTrue(toml.contains("modId=\"" + MobWar.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void displayCommandShowsHidesAndFlipsTheBar() throws Exception {
        var level = new ServerLevel();
        populate(level);
        var alex = player(level, "Alex");
        var sam = player(level, "Sam");
        var commands = commands();
        // Alex runs every command at permission level 2.
        var source = new CommandSourceStack(level, alex, 2);

        // With no target given, only the sender joins the bar.
        commands.execute("tugofwar display true", source);
        assertTrue(onBar(alex) && !onBar(sam));
        commands.execute("tugofwar display false Alex", source);
        assertFalse(onBar(alex));
        commands.execute("tugofwar display true @a", source);
        assertTrue(onBar(alex) && onBar(sam));
        // After @a put both players on the bar, the bare command flips only the sender: Alex goes
        // off and Sam stays on.
        commands.execute("tugofwar display", source);
        assertTrue(!onBar(alex) && onBar(sam));

        var low = player(level, "Low");
        var line = "tugofwar display true";
        // At level 1 the stub dispatcher skips any node whose requirement fails, so the command is
        // reported as unknown.
        assertThrows(CommandSyntaxException.class, () -> commands.execute(line, new CommandSourceStack(level, low, 1)));
        // A level 4 source with no player still fails, since there is nobody to show the bar to.
        assertThrows(CommandSyntaxException.class, () -> commands.execute(line, new CommandSourceStack(level, null, 4)));
        // Both failed runs leave the new player off the bar.
        assertFalse(onBar(low));
    }

    @Test
    void onlyDuringAWarDoLoginsJoinTheBarAndDeathsRecountWarMobs() {
        var peace = new ServerLevel();
        var red = team(peace, "Red", CollisionRule.PUSH_OTHER_TEAMS);
        var alex = player(peace, "Alex");
        // A known progress of 0.5 shows whether the death below changes it.
        ServerTeamWarManager.WAR_BAR.setProgress(0.5f);
        login(alex);
        // This level has a Red team but no Blue team, and the test expects neither the login nor
        // the death to act.
        mob(peace, red, 0).kill();
        assertFalse(onBar(alex));
        assertEquals(0.5f, ServerTeamWarManager.WAR_BAR.getProgress());

        var level = new ServerLevel();
        var mobs = populate(level);
        var sam = player(level, "Sam");
        login(sam);
        mobs.get(0).kill();
        assertTrue(onBar(sam));
        assertEquals(0.04f, ServerTeamWarManager.WAR_BAR.getProgress());
    }

    @Test
    void serverMobsTargetOnlyLivingEnemiesNearbyAndClientMobsGetNoGoal() {
        var level = new ServerLevel();
        var mobs = populate(level);
        var mob = mobs.get(0);
        // Both Blue mobs are moved 34 blocks away, out of reach of Red mob 0.
        mobs.get(3).setPos(34, 64, 0);
        mobs.get(4).setPos(34, 64, 0);
        // A teamless mob, a creative player and a spectator on Blue's team stand next to the mob,
        // and none of them may be chosen.
        mob(level, null, 1);
        spawn(level, new ServerPlayer("Creative", true, false), mobs.get(3).getTeam(), 1);
        spawn(level, new ServerPlayer("Spectator", false, true), mobs.get(3).getTeam(), 1);
        mob.targetSelector.tick();
        assertNull(mob.getTarget());

        // At x 9 and 12 both Blue mobs are within reach.
        mobs.get(3).setPos(9, 64, 0);
        mobs.get(4).setPos(12, 64, 0);
        mob.targetSelector.tick();
        var chosen = mob.getTarget();
        // kill drops health to 0, so the target is no longer alive on the next tick.
        chosen.kill();
        mob.targetSelector.tick();
        // Whichever Blue mob was chosen first, the other one must be taken after it dies.
        assertEquals(chosen == mobs.get(3) ? mobs.get(4) : mobs.get(3), mob.getTarget());

        // Mobs in a client-side level must get no target at all.
        var client = populate(new ClientLevel()).get(0);
        client.targetSelector.tick();
        assertNull(client.getTarget());
    }

    @Test
    void overlayDrawsOnlyTheWarBarAsTeamSegmentsSizedByHealth() {
        // The mobs are placed in the client's global level, replacing any level set earlier.
        Minecraft.getInstance().level = new ClientLevel();
        populate(Minecraft.getInstance().level);
        // ARGB makes untouched pixels read 0, so any painting is detectable.
        var image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_ARGB);

        var other = new ServerBossEvent(Component.literal("Other"), BossEvent.BossBarColor.WHITE,
                BossEvent.BossBarOverlay.PROGRESS);
        // A bar other than the war bar is left to the default drawing and leaves the pixel
        // untouched.
        assertFalse(drawBar(image, other));
        assertEquals(0, image.getRGB(9, 14));
        assertTrue(drawBar(image, ServerTeamWarManager.WAR_BAR));
        // Red's 30 health and Blue's 10 give 136 and 45 px in a black border; 1 px is left over.
        int[] row = image.getRGB(8, 14, 184, 1, null, 0, 184);
        // Index i of the row is pixel x 8 + i, so the border sits at x 8 and 190, Red fills x 9 to
        // 144 and Blue fills x 145 to 189.
        assertArrayEquals(new int[] {0xFF000000, 0xFFFF5555, 0xFFFF5555, 0xFF5555FF, 0xFF5555FF, 0xFF000000},
                new int[] {row[0], row[1], row[136], row[137], row[181], row[182]});
    }
}
