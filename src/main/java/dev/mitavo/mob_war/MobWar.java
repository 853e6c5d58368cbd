package dev.mitavo.mob_war;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

@Mod(MobWar.MODID)
public class MobWar {
    public static final String MODID = "tugofwar";

    /**
     * The handlers go on the game event bus, where commands, spawns, deaths, logins and
     * overlays are posted; the overlay's on the client alone.
     */
    public MobWar(IEventBus modEventBus, ModContainer modContainer) {
        // Register event listeners
        NeoForge.EVENT_BUS.register(new TeamCombatHandler());
        NeoForge.EVENT_BUS.register(new ServerWarEventHandler());
        NeoForge.EVENT_BUS.register(new ModCommands());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.register(new TeamBossbar());
        }
    }
}
