// Stand-in for Minecraft's LootTableSubProvider: hands out loot tables by id (as JSON).
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;

public interface LootTableSubProvider {
    void m_245126_(BiConsumer<ResourceLocation, JsonObject> output);
}
