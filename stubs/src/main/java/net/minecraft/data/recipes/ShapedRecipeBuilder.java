// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }

    public ShapedRecipeBuilder m_126130_(String row) {
        // Rows of different widths are accepted here; Minecraft throws when a row's width differs
        // from the first row's.
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return define(symbol, Ingredient.m_43929_(item)); }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.m_204132_(tag)); }

    private ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    @Override protected void write(JsonObject json, ResourceLocation id) {
        String used = String.join("", rows).replace(" ", "");
        for (char c : used.toCharArray()) if (!key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        for (char c : key.keySet()) if (used.indexOf(c) < 0) throw new IllegalStateException("Ingredient '" + c + "' is defined but not used in recipe " + id);
        json.addProperty("type", "minecraft:crafting_shaped");
        // Writes the lowercased category name, e.g. tools; Minecraft writes a crafting book
        // category instead, e.g. equipment.
        json.addProperty("category", category.name().toLowerCase());
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keyJson = new JsonObject();
        key.forEach((c, ingredient) -> keyJson.add(String.valueOf(c), ingredient.m_43942_()));
        json.add("key", keyJson);
    }
}
