// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.util.JsonEncodable;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * This record only encodes to JSON; vanilla's also places its feature in the world.
 */
public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) implements JsonEncodable {
    @Override public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", feature.id().toString());
        json.add("config", config.toJson());
        return json;
    }
}
