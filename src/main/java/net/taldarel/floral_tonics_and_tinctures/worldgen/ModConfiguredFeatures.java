/*
 * Builds the eight flower patch configured features. For each flower block, it wraps a block state
 * provider in a SimpleBlockConfiguration, nests that as an unnamed placed feature inside a
 * RandomPatchConfiguration, and registers the result under a PATCH_ key. ModPlacedFeatures looks
 * these keys up, so each one must be registered here under exactly the same constant. The patches
 * differ only in their block and in their number of tries; each spreads 4 blocks horizontally and
 * 2 vertically. bootstrap calls get() on each ModBlocks entry, so the blocks have to be available
 * when it runs.
 */
package net.taldarel.floral_tonics_and_tinctures.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;

public class ModConfiguredFeatures {
    /**
     * Keys in the configured-feature registry. ModPlacedFeatures resolves these same constants, so
     * the path string here is the only place each patch's name is set.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_FIRE_LILY = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_fire_lily"));
    
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_HEATHER = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_heather"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_MILKWEED = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_milkweed"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_MOLY = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_moly"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_MIDAS = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_midas"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LAVADROP = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_lavadrop"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_STELLA = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_stella"));

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CLOVER = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("floral_tonics_and_tinctures", "patch_clover"));

    /**
     * Repeats one recipe eight times, and only the block and the first RandomPatchConfiguration
     * argument change between flowers. The fire lily block uses the unsuffixed local names; the
     * others use a _Name suffix.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        BlockStateProvider simpleStateProvider = BlockStateProvider.m_191382_(ModBlocks.FIRE_LILY.get());
        SimpleBlockConfiguration simpleBlockConfiguration = new SimpleBlockConfiguration(simpleStateProvider);
        // RandomPatchConfiguration takes tries, horizontal spread and vertical spread. Here that
        // means 12 tries, each offset from the patch origin by -4 to 4 on X and Z and by -2 to 2
        // on Y. A fire lily patch therefore fits in a 9 by 5 by 9 box and holds at most 12
        // flowers, or fewer where a try's position doesn't accept the block.
        RandomPatchConfiguration randomPatchConfiguration = new RandomPatchConfiguration(12, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration));

        // The inner single-block feature built above is never registered through the context. It
        // has no key of its own and exists only inside this configuration.
        FeatureUtils.m_254977_(context, PATCH_FIRE_LILY, Feature.f_65761_, randomPatchConfiguration);

        // Milkweed
        BlockStateProvider simpleStateProvider_Milkweed = BlockStateProvider.m_191382_(ModBlocks.MILKWEED.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Milkweed = new SimpleBlockConfiguration(simpleStateProvider_Milkweed);
        RandomPatchConfiguration randomPatchConfiguration_Milkweed = new RandomPatchConfiguration(12, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Milkweed));

        FeatureUtils.m_254977_(context, PATCH_MILKWEED, Feature.f_65761_, randomPatchConfiguration_Milkweed);

        // Heather
        BlockStateProvider simpleStateProvider_Heather = BlockStateProvider.m_191382_(ModBlocks.HEATHER.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Heather = new SimpleBlockConfiguration(simpleStateProvider_Heather);
        RandomPatchConfiguration randomPatchConfiguration_Heather = new RandomPatchConfiguration(12, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Heather));

        FeatureUtils.m_254977_(context, PATCH_HEATHER, Feature.f_65761_, randomPatchConfiguration_Heather);

        // Moly
        BlockStateProvider simpleStateProvider_Moly = BlockStateProvider.m_191382_(ModBlocks.MOLY.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Moly = new SimpleBlockConfiguration(simpleStateProvider_Moly);
        // Moly gets 3 tries instead of 12, so a patch holds at most 3 plants. Combined with its
        // rarity of 10 in ModPlacedFeatures, it yields the fewest plants of any flower.
        RandomPatchConfiguration randomPatchConfiguration_Moly = new RandomPatchConfiguration(3, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Moly));

        FeatureUtils.m_254977_(context, PATCH_MOLY, Feature.f_65761_, randomPatchConfiguration_Moly);

        // Midas
        BlockStateProvider simpleStateProvider_Midas = BlockStateProvider.m_191382_(ModBlocks.MIDAS_FINGERS.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Midas = new SimpleBlockConfiguration(simpleStateProvider_Midas);
        // Midas has the most tries, 16. ModPlacedFeatures also gives it 5 patch positions per
        // chunk instead of a rarity roll. That allows up to 80 tries per chunk, the most of any
        // flower here.
        RandomPatchConfiguration randomPatchConfiguration_Midas = new RandomPatchConfiguration(16, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Midas));

        FeatureUtils.m_254977_(context, PATCH_MIDAS, Feature.f_65761_, randomPatchConfiguration_Midas);

        // Lavadrop
        BlockStateProvider simpleStateProvider_Lavadrop = BlockStateProvider.m_191382_(ModBlocks.LAVADROP.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Lavadrop = new SimpleBlockConfiguration(simpleStateProvider_Lavadrop);
        // Lavadrop uses 6 tries, but like Midas its placed feature gives it several patches per
        // chunk (4), for up to 24 tries per chunk.
        RandomPatchConfiguration randomPatchConfiguration_Lavadrop = new RandomPatchConfiguration(6, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Lavadrop));

        FeatureUtils.m_254977_(context, PATCH_LAVADROP, Feature.f_65761_, randomPatchConfiguration_Lavadrop);

        // Stella
        BlockStateProvider simpleStateProvider_Stella = BlockStateProvider.m_191382_(ModBlocks.STELLA.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Stella = new SimpleBlockConfiguration(simpleStateProvider_Stella);
        // Stella uses 8 tries, fewer than fire lily's 12. Its placed feature applies the same
        // rarity as Moly.
        RandomPatchConfiguration randomPatchConfiguration_Stella = new RandomPatchConfiguration(8, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Stella));

        FeatureUtils.m_254977_(context, PATCH_STELLA, Feature.f_65761_, randomPatchConfiguration_Stella);

        // Clover
        BlockStateProvider simpleStateProvider_Clover = BlockStateProvider.m_191382_(ModBlocks.CLOVER_PATCH.get());
        SimpleBlockConfiguration simpleBlockConfiguration_Clover = new SimpleBlockConfiguration(simpleStateProvider_Clover);
        // Clover uses 10 tries. Its placed feature lets every chunk through, so this count mostly
        // sets its density. The block constant is CLOVER_PATCH, not CLOVER.
        RandomPatchConfiguration randomPatchConfiguration_Clover = new RandomPatchConfiguration(10, 4, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, simpleBlockConfiguration_Clover));

        // Registered last, under PATCH_CLOVER, which ModPlacedFeatures reads for CLOVER_PATCH.
        FeatureUtils.m_254977_(context, PATCH_CLOVER, Feature.f_65761_, randomPatchConfiguration_Clover);
    }
}
