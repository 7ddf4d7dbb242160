// Stand-in for Minecraft's PlacementUtils: its placements write the JSON the game writes.
package net.minecraft.data.worldgen.placement;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195352_ = heightmap("MOTION_BLOCKING");
    public static final PlacementModifier f_195354_ = heightmap("WORLD_SURFACE_WG");
    /** A height range, uniform from the world's bottom to its top. */
    public static final PlacementModifier f_195356_ = new PlacementModifier("minecraft:height_range") {{
        with("height", JsonParser.parseString("{\"type\":\"minecraft:uniform\",\"min_inclusive\":{\"above_bottom\":0},\"max_inclusive\":{\"below_top\":0}}"));
    }};

    private static PlacementModifier heightmap(String heightmap) {
        return new PlacementModifier("minecraft:heightmap") {{ with("heightmap", new JsonPrimitive(heightmap)); }};
    }

    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(placement)));
    }

    /** The feature placed only where the block is air. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("type", "minecraft:matching_blocks");
        predicate.addProperty("blocks", "minecraft:air");
        PlacementModifier onlyWhenEmpty = new PlacementModifier("minecraft:block_predicate_filter") {{ with("predicate", predicate); }};
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of(onlyWhenEmpty)));
    }
}
