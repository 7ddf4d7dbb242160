// Stand-in for Minecraft's RecipeManager: every recipe JSON of the data packs, read by the
// serializer its "type" names; a recipe that fails to read (unknown type or item) is left out.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();

    public static RecipeManager load() {
        RecipeManager manager = new RecipeManager();
        List<ResourceLocation> skipped = new ArrayList<>();
        ResourceManager.listJson("data", "recipes").forEach((id, json) -> {
            try {
                // This stub does not check a "conditions" key. Forge skips a recipe whose
                // conditions fail before it reads the recipe.
                manager.add(fromJson(id, json.getAsJsonObject()));
            } catch (RuntimeException e) {
                skipped.add(id);
            }
        });
        if (!skipped.isEmpty()) System.out.println("[RecipeManager] Skipped " + skipped.size() + " recipes that could not be read, e.g. " + skipped.get(0));
        return manager;
    }

    public static Recipe<?> fromJson(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type));
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    public void add(Recipe<?> recipe) { recipes.computeIfAbsent(recipe.m_6671_(), t -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe); }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return new ArrayList<>((Collection<T>) recipes.getOrDefault(type, Map.of()).values());
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return recipes.values().stream().map(m -> m.get(id)).filter(Objects::nonNull).findFirst();
    }
}
