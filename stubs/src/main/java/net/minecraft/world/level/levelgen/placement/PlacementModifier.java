// Stand-in for Minecraft's PlacementModifier: a type id and its settings.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.util.JsonEncodable;

public class PlacementModifier implements JsonEncodable {
    private final JsonObject json = new JsonObject();

    protected PlacementModifier(String type) { json.addProperty("type", type); }

    protected PlacementModifier with(String key, JsonElement value) {
        json.add(key, value);
        return this;
    }

    @Override public JsonElement toJson() { return json; }
}
