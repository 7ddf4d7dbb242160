/*
 * Turns each configured flower patch into a placed feature. bootstrap resolves the PATCH_ keys
 * from ModConfiguredFeatures and registers each under a _placed key with a list of placement
 * modifiers. Each list first decides how many patch positions a chunk gets, then picks a random
 * spot within the chunk. It then sets the height from one of the PlacementUtils constants and
 * finally checks the biome. ModBiomeModifiers reads these keys, so renaming one means updating it
 * there as well.
 */
package net.taldarel.floral_tonics_and_tinctures.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * Each key pairs in bootstrap with the PATCH_ configured key of the same flower, and
     * ModBiomeModifiers reads the same field.
     */
    public static final ResourceKey<PlacedFeature> FIRE_LILY_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_fire_lily_placed"));
    
    public static final ResourceKey<PlacedFeature> HEATHER_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_heather_placed"));
    
    public static final ResourceKey<PlacedFeature> MILKWEED_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_milkweed_placed"));
    
    public static final ResourceKey<PlacedFeature> MOLY_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_moly_placed"));

    public static final ResourceKey<PlacedFeature> MIDAS_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_midas_placed"));

    public static final ResourceKey<PlacedFeature> LAVADROP_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_lavadrop_placed"));

    public static final ResourceKey<PlacedFeature> STELLA_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_stella_placed"));

    public static final ResourceKey<PlacedFeature> CLOVER_PATCH = ResourceKey.m_135785_(Registries.f_256988_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_clover_placed"));

    /**
     * Every list keeps the same order: count or rarity, square spread, height, then BiomeFilter
     * last. BiomeFilter drops a position whose biome doesn't carry this feature, so it has to run
     * once the final position is known.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Holders come from this lookup, so each configured key used below has to be registered by
        // ModConfiguredFeatures.bootstrap.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // A RarityFilter built with 8 lets a chunk through about one time in eight. In matching
        // biomes that averages one fire lily patch per eight chunks, each with up to 12 tries.
        PlacementUtils.m_254943_(context, FIRE_LILY_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_FIRE_LILY),
                List.of(RarityFilter.m_191900_(8), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()));

        // Milkweed uses a rarity of 6, so its patches appear more often than fire lily's, at about
        // one chunk in six.
        PlacementUtils.m_254943_(context, MILKWEED_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_MILKWEED),
                List.of(RarityFilter.m_191900_(6), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()));

        PlacementUtils.m_254943_(context, HEATHER_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_HEATHER),
                List.of(RarityFilter.m_191900_(8), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()));

        PlacementUtils.m_254943_(context, MOLY_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_MOLY),
                List.of(RarityFilter.m_191900_(10), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()));

        // Midas uses CountPlacement with 5 instead of a rarity, giving five patch positions in
        // every chunk. It also uses a different PlacementUtils height constant from the flowers
        // above it.
        PlacementUtils.m_254943_(context, MIDAS_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_MIDAS),
                List.of(CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195356_,
                        BiomeFilter.m_191561_()));

        // Lavadrop gets four positions per chunk and shares Midas's height constant.
        PlacementUtils.m_254943_(context, LAVADROP_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_LAVADROP),
                List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), PlacementUtils.f_195356_,
                        BiomeFilter.m_191561_()));

        // Stella uses a rarity of 10, like Moly, and a third height constant that no other flower
        // here uses.
        PlacementUtils.m_254943_(context, STELLA_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_STELLA),
                List.of(RarityFilter.m_191900_(10), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_,
                        BiomeFilter.m_191561_()));

        // A rarity of 1 lets every chunk through, so clover gets one patch per chunk in its
        // biomes.
        PlacementUtils.m_254943_(context, CLOVER_PATCH, configuredFeatures.m_255043_(ModConfiguredFeatures.PATCH_CLOVER),
                List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()));
    }
}
