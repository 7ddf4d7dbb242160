// Stand-in for Minecraft's LootDataManager: the loot tables of the data packs.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootDataManager() {
        // Tables are read once here at construction, whereas Minecraft's manager starts empty and
        // fills them on each data-pack reload.
        ResourceManager.listJson("data", "loot_tables").forEach((id, json) -> tables.put(id, LootTable.fromJson(json.getAsJsonObject())));
    }

    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }
}
