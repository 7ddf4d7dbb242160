// Stand-in for Minecraft's ServerAdvancementManager: the advancements of the data packs.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /**
     * Reads pack advancements once, while Minecraft's manager reloads them with the data packs.
     */
    public static ServerAdvancementManager load() {
        ServerAdvancementManager manager = new ServerAdvancementManager();
        ResourceManager.listJson("data", "advancements").forEach((id, json) ->
                manager.advancements.put(id, Advancement.fromJson(id, json.getAsJsonObject())));
        return manager;
    }

    public @Nullable Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
