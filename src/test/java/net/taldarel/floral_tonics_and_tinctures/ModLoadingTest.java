/*
 * Checks that the mod's registers are empty before loading and filled after it. Before
 * ModLoader.load, get on a RegistryObject throws NullPointerException. After a client-side load,
 * each object is found in the built-in registries under the mod's id, and where the test holds a
 * RegistryObject, it is the same instance. It also checks that the common config took its default
 * stack size, since the game folder holds no config file.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadingTest {
    private static ResourceLocation id(String path) { return new ResourceLocation("floral_tonics_and_tinctures", path); }

    @Test
    void everyRegisterResolvesUnderTheModIdOnceLoaded(@TempDir Path gameDir) {
        assertThrows(NullPointerException.class, ModItems.TONIC::get);
        assertThrows(NullPointerException.class, ModMobEffects.PRICKLY::get);

        ModLoader.load(Dist.CLIENT, gameDir);

        // assertSame proves the register hands out the very object stored under the id, not an
        // equal one.
        assertSame(ModItems.TONIC.get(), BuiltInRegistries.f_257033_.m_7745_(id("tonic")));
        assertSame(ModBlocks.FIRE_LILY.get(), BuiltInRegistries.f_256975_.m_7745_(id("fire_lily")));
        // The fire_lily item is a BlockItem whose m_40614_ gives back the same block instance.
        assertSame(ModBlocks.FIRE_LILY.get(), ((BlockItem) BuiltInRegistries.f_257033_.m_7745_(id("fire_lily"))).m_40614_());
        assertSame(ModMobEffects.PRICKLY.get(), BuiltInRegistries.f_256974_.m_7745_(id("prickly")));
        // The other registries are checked only for the presence of one entry each, by id.
        assertNotNull(BuiltInRegistries.f_256980_.m_7745_(id("fiery_long")));
        assertNotNull(BuiltInRegistries.f_256876_.m_7745_(id("floral_gift")));
        assertNotNull(BuiltInRegistries.f_256818_.m_7745_(id("herbalism_kit")));
        assertNotNull(BuiltInRegistries.f_256990_.m_7745_(id("herbalism")));
        assertNotNull(BuiltInRegistries.f_256769_.m_7745_(id("crafting_tonic_arrow")));
        assertNotNull(BuiltInRegistries.f_257034_.m_7745_(id("wayfarer")));
        assertNotNull(BuiltInRegistries.f_279662_.m_7745_(id("floral_tonics_and_tinctures_tab")));
        // The COMMON config was registered and loaded with its defaults (no file in this game folder).
        assertEquals(3, Config.TONIC_MAX_STACK_SIZE.get());
    }
}
