// Stand-in for Minecraft's RecipeProvider: writes data/<ns>/recipes/<path>.json for each built recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Set<Object> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            writes.add(DataProvider.m_253162_(cache, recipe.m_125966_(), output.json("data", "recipes", recipe.m_6445_())));
            // Writes the advancement for every recipe, unlike Minecraft's provider, which skips a
            // recipe whose advancement JSON is null.
            writes.add(DataProvider.m_253162_(cache, recipe.m_5860_(), output.json("data", "advancements", recipe.m_6448_())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Recipes"; }

    protected static String m_176602_(ItemLike item) { return "has_" + BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()).m_135815_(); }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.m_43199_(item); }

    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("tag", tag.f_203868_().toString());
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return InventoryChangeTrigger.TriggerInstance.fromConditions(conditions);
    }
}
