// Stand-in for Minecraft's worldgen BlockStateProvider (only the simple one, a single block).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.JsonEncodable;
import net.minecraft.world.level.block.Block;

public record BlockStateProvider(Block block) implements JsonEncodable {
    public static BlockStateProvider m_191382_(Block block) { return new BlockStateProvider(block); }

    @Override public JsonElement toJson() {
        JsonObject state = new JsonObject();
        // Only the block id is written, with no Properties entry, whereas vanilla also encodes the
        // state's property values.
        state.addProperty("Name", BuiltInRegistries.f_256975_.m_7981_(block).toString());
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:simple_state_provider");
        json.add("state", state);
        return json;
    }
}
