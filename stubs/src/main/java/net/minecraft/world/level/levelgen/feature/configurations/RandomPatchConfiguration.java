// Stand-in for Minecraft's RandomPatchConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.util.JsonEncodable;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The counts are not range-checked here, unlike vanilla's codec.
 */
public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    @Override public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("tries", tries);
        json.addProperty("xz_spread", xzSpread);
        json.addProperty("y_spread", ySpread);
        json.add("feature", JsonEncodable.encode(feature));
        return json;
    }
}
