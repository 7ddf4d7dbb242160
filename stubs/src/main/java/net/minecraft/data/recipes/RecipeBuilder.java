// Stand-in for Minecraft's RecipeBuilder: what shaped and shapeless builders share.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, CriterionTriggerInstance trigger) {
        // A repeated name silently replaces the earlier trigger here; Minecraft's advancement
        // builder throws on a duplicate criterion.
        criteria.put(name, trigger);
        return (B) this;
    }

    protected abstract void write(JsonObject json, ResourceLocation id);

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_126140_(writer, BuiltInRegistries.f_257033_.m_7981_(result)); }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = new JsonObject();
        write(json, id);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(result).toString());
        if (count > 1) resultJson.addProperty("count", count);
        json.add("result", resultJson);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject recipeCondition = new JsonObject();
        recipeCondition.addProperty("recipe", id.toString());
        unlocked.add("conditions", recipeCondition);
        JsonObject criteriaJson = new JsonObject();
        criteriaJson.add("has_the_recipe", unlocked);
        JsonArray any = new JsonArray();
        any.add("has_the_recipe");
        criteria.forEach((name, trigger) -> {
            criteriaJson.add(name, Advancement.Builder.criterion(trigger));
            any.add(name);
        });
        advancement.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(any);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        writer.accept(new FinishedRecipe(id, json, new ResourceLocation(id.m_135827_(), "recipes/" + category.name().toLowerCase() + "/" + id.m_135815_()), advancement));
    }
}
