// Stand-in for Forge's GlobalLootModifierProvider: writes the modifier list that start() adds to.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/**
 * Without Forge's add, entries stays empty; Forge also writes each added modifier to its own
 * loot_modifiers file.
 */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final JsonArray entries = new JsonArray();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        start();
        JsonObject json = new JsonObject();
        json.addProperty("replace", false);
        json.add("entries", entries);
        return DataProvider.m_253162_(cache, json, output.json("data", "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers")));
    }

    @Override public String m_6055_() { return "Global Loot Modifiers : " + modid; }
}
