/*
 * Registers eight biome modifiers, one per flower, that add that flower's placed patch to the
 * biomes in a matching biome tag. The chain of references runs from biome tag to placed feature to
 * configured feature to block. The placed-feature keys come from ModPlacedFeatures, and those
 * entries point at ModConfiguredFeatures. bootstrap only refers to the other entries by key
 * through the context's lookups, so the modifier keys, the placed-feature keys and the ModTags
 * constants must all stay in step when one is renamed.
 */
package net.taldarel.floral_tonics_and_tinctures.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;
import net.taldarel.floral_tonics_and_tinctures.util.ModTags;

public class ModBiomeModifiers {
    /**
     * Key in Forge's biome-modifier registry that bootstrap registers the fire lily modifier
     * under. The path add_fire_lily in this mod's namespace is the entry's id, so changing the
     * string changes the resource that worlds and data packs see.
     */
    public static final ResourceKey<BiomeModifier> FIRE_LILY = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_fire_lily"));

    public static final ResourceKey<BiomeModifier> HEATHER = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_heather"));

    public static final ResourceKey<BiomeModifier> MILKWEED = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_milkweed"));

    public static final ResourceKey<BiomeModifier> MOLY = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_moly"));

    /**
     * The MIDAS key pairs with the MIDAS_FINGERS_BIOMES tag and MIDAS_PATCH placed feature in
     * bootstrap. The three names differ, so a rename has to follow all three by hand.
     */
    public static final ResourceKey<BiomeModifier> MIDAS = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_midas"));

    public static final ResourceKey<BiomeModifier> LAVADROP = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_lavadrop"));

    public static final ResourceKey<BiomeModifier> STELLA = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_stella"));

    public static final ResourceKey<BiomeModifier> CLOVER = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation("floral_tonics_and_tinctures", "add_clover"));


    /**
     * Each of the eight keys above is registered once here. The biome and placed-feature lookups
     * are fetched first because every modifier needs a holder set from each.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        var biomes = context.m_255420_(Registries.f_256952_);
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        // Each modifier takes the biome set built from its tag, a holder set wrapping a single
        // placed-feature reference, and the VEGETAL_DECORATION step, so it adds exactly one
        // feature. A tag that lists no biomes adds the flower nowhere.
        context.m_255272_(FIRE_LILY, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.FIRE_LILY_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.FIRE_LILY_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(MILKWEED, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.MILKWEED_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.MILKWEED_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(HEATHER, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.HEATHER_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.HEATHER_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(MOLY, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.MOLY_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.MOLY_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(MIDAS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.MIDAS_FINGERS_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.MIDAS_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // Lavadrop uses the same decoration step as the other flowers. Where it actually lands is
        // decided by its biome tag and by the height constant in its placed feature, not here.
        context.m_255272_(LAVADROP, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.LAVADROP_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.LAVADROP_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(STELLA, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.STELLA_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.STELLA_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // Clover's placed feature is looked up through ModPlacedFeatures.CLOVER_PATCH. This is a
        // different constant from ModBlocks.CLOVER_PATCH, which ModConfiguredFeatures uses for the
        // block itself.
        context.m_255272_(CLOVER, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.CLOVER_BIOMES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.CLOVER_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }
}
