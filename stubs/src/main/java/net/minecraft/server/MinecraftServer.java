// Stand-in for Minecraft's (integrated) server: the data packs' recipes, advancements and loot
// tables, and one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootDataManager;

/**
 * Holds a single level, where Minecraft's server holds one per dimension.
 */
public class MinecraftServer {
    private final RecipeManager recipeManager = RecipeManager.load();
    private final ServerAdvancementManager advancements = ServerAdvancementManager.load();
    private final LootDataManager lootData = new LootDataManager();
    private final ServerLevel overworld = new ServerLevel(this);

    public RecipeManager m_129894_() { return recipeManager; }

    public ServerAdvancementManager m_129889_() { return advancements; }

    public LootDataManager m_278653_() { return lootData; }

    public ServerLevel m_129783_() { return overworld; }
}
