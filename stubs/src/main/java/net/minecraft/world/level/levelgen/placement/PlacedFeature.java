// Stand-in for Minecraft's PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.util.JsonEncodable;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) implements JsonEncodable {
    @Override public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.add("feature", JsonEncodable.encode(feature));
        JsonArray modifiers = new JsonArray();
        placement.forEach(m -> modifiers.add(m.toJson()));
        json.add("placement", modifiers);
        return json;
    }
}
