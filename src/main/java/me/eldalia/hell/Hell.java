/*
 * Forge loads this class through the @Mod annotation, and its constructor registers the
 * HARD-difficulty gameplay listeners in ForgeEvents on the Forge event buses, so those rules apply
 * once the mod is constructed.
 */
package me.eldalia.hell;

import com.mojang.logging.LogUtils;

import me.eldalia.hell.events.ForgeEvents;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Hell.MOD_ID)
public final class Hell {
    /**
     * Must match the mod id declared in the mod's metadata so Forge can pair this class with it.
     */
    public static final String MOD_ID = "hell";
    private static final Logger LOGGER = LogUtils.getLogger();
    public Hell(FMLJavaModLoadingContext context) {
        context.getModBusGroup();

        ForgeEvents.register();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

}
