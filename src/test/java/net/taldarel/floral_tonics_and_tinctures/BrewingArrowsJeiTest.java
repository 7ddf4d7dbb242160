/*
 * Tests the brewing steps, the tonic-arrow crafting recipe and the JEI plugin against one TestGame
 * started once for the class. Potions are compared by their stack toString text, which bottle and
 * potion build, and steps flattens JEI's brewing list into "input + ingredient > output" lines.
 * The JEI test starts JeiStarter twice, before and after game.joinClient, because the herbalism
 * recipes reach JEI only after a client has joined.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static net.minecraftforge.common.brewing.BrewingRecipeRegistry.getOutput;
import static net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiStarter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.brewing.*;
import net.minecraftforge.fml.ModLoader;
import net.taldarel.floral_tonics_and_tinctures.compat.JEI.JEIPlugin;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.recipes.resistance.ResistancePotionRecipe;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class BrewingArrowsJeiTest {
    /**
     * Prefix for the mod's namespaced ids in the expected strings.
     */
    static final String M = "floral_tonics_and_tinctures:";
    @TempDir static Path dir;
    static TestGame game;

    /**
     * The game is started once, and all three tests share it and its temp folder.
     */
    @BeforeAll static void start() { game = TestGame.start(dir); }

    static ItemStack bottle(Potion p) { return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p); }

    static String potion(Potion p) { return bottle(p).toString(); }

    @Test void brewingStandBrewsTheListedSteps() {
        ItemStack awkward = bottle(Potions.f_43602_);
        // getOutput asks every registered brewing recipe; f_43602_ plus f_42679_ yields
        // WITHER_POTION, matching the first addPotionSteps call in common setup.
        assertEquals(potion(WITHER_POTION.get()), getOutput(awkward, new ItemStack(Items.f_42679_)).toString());
        assertEquals(potion(WITHER_POTION_STRONG.get()), getOutput(bottle(WITHER_POTION.get()), new ItemStack(Items.f_42525_)).toString());
        // A fiery tonic with f_42588_ becomes the fiery potion, while f_43602_ with the same item
        // gives an empty stack.
        assertEquals(potion(FIERY_POTION.get()), getOutput(TestGame.tonic(FIERY_POTION.get()), new ItemStack(Items.f_42588_)).toString());
        assertTrue(getOutput(awkward, new ItemStack(Items.f_42588_)).m_41619_());
        // Both tonic recipes take a resistance tonic; the one registered first (tonic to potion) answers.
        assertEquals(potion(RESISTANCE_POTION.get()), getOutput(TestGame.tonic(RESISTANCE_POTION.get()), new ItemStack(Items.f_42588_)).toString());
        // Takes the first ResistancePotionRecipe from the registry and checks it on its own,
        // because the registry-wide call above is answered by the other tonic recipe.
        IBrewingRecipe resistance = BrewingRecipeRegistry.getRecipes().stream().filter(ResistancePotionRecipe.class::isInstance).findFirst().orElseThrow();
        assertEquals(potion(RESISTANCE_POTION.get()), resistance.getOutput(TestGame.tonic(RESISTANCE_POTION.get()), new ItemStack(Items.f_42588_)).toString());
    }

    @Test void oneTonicAndFourArrowsMakeFourTippedArrows() {
        // A 3 by 3 grid with no menu; slots 0, 2, 6 and 8 are the corners and 4 is the centre.
        var grid = new TransientCraftingContainer(null, 3, 3);
        for (int i : new int[] {0, 2, 6, 8}) grid.m_6836_(i, new ItemStack(Items.f_42412_));
        grid.m_6836_(4, TestGame.tonic(Potions.f_43612_));
        CraftingRecipe recipe = game.server.m_129894_().m_44015_(RecipeType.f_44107_, grid, game.level).orElseThrow();
        assertInstanceOf(TonicArrowRecipe.class, recipe);
        // One tonic surrounded by four f_42412_ gives four f_42738_ carrying the tonic's potion.
        assertEquals(PotionUtils.m_43549_(new ItemStack(Items.f_42738_, 4), Potions.f_43612_).toString(),
                recipe.m_5874_(grid, game.level.m_9598_()).toString());
        // The tonic's slot leaves a glass bottle behind and the other eight slots are left empty.
        var left = recipe.m_7457_(grid).stream().map(ItemStack::toString).toList();
        assertEquals("1 minecraft:glass_bottle", left.get(4));
        assertEquals(8, left.stream().filter("0 minecraft:air"::equals).count());

        // Adding a fifth f_42412_ in slot 1, and then a second tonic in its place, each make the
        // recipe stop matching.
        grid.m_6836_(1, new ItemStack(Items.f_42412_));
        assertFalse(recipe.m_5818_(grid, game.level));
        grid.m_6836_(1, TestGame.tonic(Potions.f_43612_));
        assertFalse(recipe.m_5818_(grid, game.level));
    }

    static List<String> steps(JeiStarter jei, boolean membrane) {
        // With membrane true, only steps whose ingredient is f_42588_ are kept and they are
        // printed without the ingredient; with false, the rest are kept and the ingredient's item
        // is printed between input and output.
        return jei.recipes.get(RecipeTypes.BREWING).stream().map(r -> (JeiStarter.BrewingRecipe) r)
                .filter(r -> r.getIngredients().get(0).m_150930_(Items.f_42588_) == membrane)
                .map(r -> r.getPotionInputs().get(0) + (membrane ? "" : " + " + r.getIngredients().get(0).m_41720_()) + " > " + r.getPotionOutput()).toList();
    }

    @SuppressWarnings("unchecked")
    @Test void jeiShowsCategoryRecipesInfoSubtypesCatalystAndBrewing() {
        // JEI is started from the mod classes before any client has joined, so the herbalism
        // category exists but holds no recipes.
        JeiStarter jei = JeiStarter.start(ModLoader.get().modClasses());
        var category = jei.categories.get(0);
        assertEquals(M + "herbalism", category.getRecipeType().getUid().toString());
        assertEquals("jei.floral_tonics_and_tinctures.herbalism", category.getTitle().getString());
        assertEquals(new JeiStarter.Drawable(new ResourceLocation(M + "textures/gui/herbalism_jei_gui.png"), null, 175, 81), category.getBackground());
        assertEquals("1 " + M + "herbalism_table", ((JeiStarter.Drawable) category.getIcon()).ingredient().toString());
        assertNull(jei.recipes.get(JEIPlugin.HERBALISM_RECIPE_TYPE));
        assertEquals(List.of("[1 " + M + "herbalism_kit] jei.floral_tonics_and_tinctures.herbalism_kit_info",
                "[1 " + M + "herbalism_table] jei.floral_tonics_and_tinctures.herbalism_table_info"),
                jei.infos.stream().map(i -> i.ingredients() + " " + i.description().get(0)).toList());

        // Drops the first 16 characters of each crafting recipe's id path, leaving the potion name
        // the arrow recipe was made for.
        var arrows = jei.recipes.get(RecipeTypes.CRAFTING).stream().map(r -> ((ShapedRecipe) r).m_6423_().m_135815_().substring(16)).toList();
        assertTrue(arrows.containsAll(List.of("swiftness", "fiery", "wither_potion")));
        // No arrow recipe may be listed for these potions, which include the long and strong
        // forms.
        for (String left : List.of("empty", "awkward", "fiery_long", "wither_potion_strong", "resistance_long"))
            assertFalse(arrows.contains(left), left);
        var swiftness = (ShapedRecipe) jei.recipes.get(RecipeTypes.CRAFTING).get(arrows.indexOf("swiftness"));
        assertEquals(PotionUtils.m_43549_(new ItemStack(Items.f_42738_, 4), Potions.f_43612_).toString(), swiftness.m_8043_(null).toString());

        // Tonics of different potions must be separate JEI entries, while two tonics of the same
        // potion count as one.
        assertFalse(jei.sameEntry(TestGame.tonic(FIERY_POTION.get()), TestGame.tonic(FROSTY_POTION.get())));
        assertTrue(jei.sameEntry(TestGame.tonic(FIERY_POTION.get()), TestGame.tonic(FIERY_POTION.get())));
        assertEquals("[1 " + M + "herbalism_table]", jei.catalysts.get(JEIPlugin.HERBALISM_RECIPE_TYPE).toString());

        String awkward = potion(Potions.f_43602_), wither = potion(WITHER_POTION.get());
        // The first three non-f_42588_ steps are the wither line in registration order: the brew
        // from f_43602_, then long, then strong.
        assertEquals(List.of(awkward + " + minecraft:wither_skeleton_skull > " + wither, wither + " + minecraft:redstone > " + potion(WITHER_POTION_LONG.get()),
                wither + " + minecraft:glowstone_dust > " + potion(WITHER_POTION_STRONG.get())), steps(jei, false).subList(0, 3));
        assertTrue(steps(jei, false).contains(awkward + " + " + M + "four_leaf_clover > " + potion(Potions.f_43595_)));
        // There is one f_42588_ step per registered potion except f_43598_, in registry order,
        // each turning the tonic of that potion into the plain potion.
        assertEquals(BuiltInRegistries.f_256980_.m_123024_().filter(p -> p != Potions.f_43598_).map(p -> TestGame.tonic(p) + " > " + potion(p)).toList(),
                steps(jei, true));

        // After joinClient, JEI is started again; the server's herbalism recipes must now be
        // non-empty and equal to the list JEI shows.
        game.joinClient();
        jei = JeiStarter.start(ModLoader.get().modClasses());
        var herbalism = game.server.m_129894_().m_44013_(ModRecipeTypes.HERBALISM.get());
        assertFalse(herbalism.isEmpty());
        assertEquals(herbalism, jei.recipes.get(JEIPlugin.HERBALISM_RECIPE_TYPE));
        // The slot roles and x,y positions the category lays out for the first herbalism recipe:
        // three inputs and one output.
        assertEquals("[INPUT 8,26, INPUT 32,26, INPUT 20,50, OUTPUT 140,37]", jei.layout((IRecipeCategory<HerbalismRecipe>) jei.categories.get(0),
                herbalism.get(0)).stream().map(s -> s.role() + " " + s.x() + "," + s.y()).toList().toString());
    }
}
