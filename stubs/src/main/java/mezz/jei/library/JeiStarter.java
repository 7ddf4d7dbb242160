// Stand-in for JEI's plug-in loading: finds the @JeiPlugin classes, calls them in JEI's order
// (subtypes, categories, recipes, catalysts) and records what they register.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiStarter implements ISubtypeRegistration, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IJeiHelpers, IGuiHelper, IVanillaRecipeFactory {
    public record Drawable(ResourceLocation texture, Object ingredient, int getWidth, int getHeight) implements IDrawable {}

    public record BrewingRecipe(List<ItemStack> getIngredients, List<ItemStack> getPotionInputs, ItemStack getPotionOutput) implements IJeiBrewingRecipe {}

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(List.of(ingredient.m_43908_()));
            return this;
        }

        @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }

    public record Info(List<?> ingredients, List<Component> description) {}

    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Set<Item> nbtSubtypes = new HashSet<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<Info> infos = new ArrayList<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public static JeiStarter start(Collection<Class<?>> classes) {
        JeiStarter jei = new JeiStarter();
        try {
            // Only the classes passed in are examined, each needing a public no-argument
            // constructor; JEI itself finds @JeiPlugin classes through the mod loader's annotation
            // scan.
            for (Class<?> c : classes) if (c.isAnnotationPresent(JeiPlugin.class)) jei.plugins.add((IModPlugin) c.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create a JEI plug-in", e);
        }
        jei.plugins.forEach(p -> p.registerItemSubtypes(jei));
        jei.plugins.forEach(p -> p.registerCategories(jei));
        jei.plugins.forEach(p -> p.registerRecipes(jei));
        jei.plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        return jei;
    }

    /** Lays out one recipe of a category, as JEI does before drawing it. */
    public <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }, recipe, IFocusGroup.EMPTY);
        return slots;
    }

    /** Whether JEI lists the two stacks as one entry. */
    public boolean sameEntry(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && (!nbtSubtypes.contains(a.m_41720_()) || Objects.equals(a.m_41783_(), b.m_41783_()));
    }

    @Override public void useNbtForSubtypes(Item... items) { nbtSubtypes.addAll(List.of(items)); }

    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }

    @Override public IJeiHelpers getJeiHelpers() { return this; }

    @Override public IGuiHelper getGuiHelper() { return this; }

    /**
     * Only the texture and size are kept: u and v are ignored and nothing is drawn, whereas JEI's
     * drawable renders that region of the texture.
     */
    @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(texture, null, width, height); }

    /**
     * Returns a fixed 16 by 16 record that merely holds the ingredient, where JEI's drawable
     * renders it.
     */
    @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(null, ingredient, 16, 16); }

    @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        if (type != RecipeTypes.CRAFTING && type != RecipeTypes.BREWING && categories.stream().noneMatch(c -> c.getRecipeType().equals(type)))
            throw new IllegalStateException("No recipe category registered for " + type.getUid());
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    @Override public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... description) { infos.add(new Info(ingredients, List.of(description))); }

    @Override public IVanillaRecipeFactory getVanillaRecipeFactory() { return this; }

    @Override public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
        return createBrewingRecipe(ingredients, List.of(potionInput), potionOutput);
    }

    @Override public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput) {
        return new BrewingRecipe(List.copyOf(ingredients), List.copyOf(potionInputs), potionOutput);
    }

    @Override public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }
}
