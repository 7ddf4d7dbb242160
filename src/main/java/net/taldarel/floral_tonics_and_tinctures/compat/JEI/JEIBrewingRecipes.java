/*
 * Registers brewing recipes with JEI's built-in brewing category for display. It builds one list
 * from four sources: base, long and strong chains for seven potions; one luck recipe with the
 * four-leaf clover; one tonic-to-potion entry per registered potion; and long or strong upgrades
 * for the mod's own potions. All of them are handed to JEI in a single call at the end.
 */
package net.taldarel.floral_tonics_and_tinctures.compat.JEI;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.ForgeRegistries;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.item.custom.TonicItem;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;

@JeiPlugin
public class JEIBrewingRecipes implements IModPlugin
{
    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies this plugin by the returned id, so it has to stay distinct from other
        // plugins' ids.
        return new ResourceLocation("infested:brewing_recipes");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration)
    {
        // Every recipe below is built by this factory and collected in brewingRecipes, and nothing
        // is registered until the final addRecipes call.
        IVanillaRecipeFactory vanillaRecipeFactory = registration.getVanillaRecipeFactory();

        List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();

        // Each of these calls adds three entries. For wither: Potions.f_43602_ plus Items.f_42679_
        // gives WITHER_POTION; WITHER_POTION plus Items.f_42451_ gives WITHER_POTION_LONG; and
        // WITHER_POTION plus Items.f_42525_ gives WITHER_POTION_STRONG.
        addPotionRecipesWithAllVariants(brewingRecipes, vanillaRecipeFactory, Items.f_42679_, ModPotions.WITHER_POTION.get(), ModPotions.WITHER_POTION_LONG.get(), ModPotions.WITHER_POTION_STRONG.get());
        addPotionRecipesWithAllVariants(brewingRecipes, vanillaRecipeFactory, Items.f_42003_, ModPotions.LEVITATION_POTION.get(), ModPotions.LEVITATION_POTION_LONG.get(), ModPotions.LEVITATION_POTION_STRONG.get());
        addPotionRecipesWithAllVariants(brewingRecipes, vanillaRecipeFactory, Items.f_42436_, ModPotions.HASTE_POTION.get(), ModPotions.HASTE_POTION_LONG.get(), ModPotions.HASTE_POTION_STRONG.get());
        // These four potions get only two entries each, the base brew and the Items.f_42451_
        // extension, with no strong step.
        addPotionRecipesWithLongVariant(brewingRecipes, vanillaRecipeFactory, Items.f_220192_, ModPotions.BLINDNESS_POTION.get(), ModPotions.BLINDNESS_POTION_LONG.get());
        addPotionRecipesWithLongVariant(brewingRecipes, vanillaRecipeFactory, Items.f_42715_, ModPotions.DOLPHINS_GRACE_POTION.get(), ModPotions.DOLPHINS_GRACE_POTION_LONG.get());
        addPotionRecipesWithLongVariant(brewingRecipes, vanillaRecipeFactory, Items.f_42260_, ModPotions.NAUSEA_POTION.get(), ModPotions.NAUSEA_POTION_LONG.get());
        addPotionRecipesWithLongVariant(brewingRecipes, vanillaRecipeFactory, Items.f_151056_, ModPotions.GLOWING_POTION.get(), ModPotions.GLOWING_POTION_LONG.get());

        ItemStack luckInputItemStack = new ItemStack(Items.f_42589_);
        // The returned stack is reassigned here, unlike in the helper methods, where m_43549_
        // results are ignored.
        luckInputItemStack = PotionUtils.m_43549_(luckInputItemStack, Potions.f_43602_);

        ItemStack luckOutputItemStack = new ItemStack(Items.f_42589_);
        luckOutputItemStack = PotionUtils.m_43549_(luckOutputItemStack, Potions.f_43595_);

        ItemStack fourLeafClover = ModItems.FOUR_LEAF_CLOVER.get().m_7968_();
        // The clover stack comes from the item's m_7968_, and the single-input factory overload is
        // used.
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.of(fourLeafClover), luckInputItemStack, luckOutputItemStack));

        // Iterates the whole potion registry, so potions added by other mods appear too. Only
        // Potions.f_43598_ is skipped, so the entry count equals the registered potion count minus
        // one.
        for (Potion potion : ForgeRegistries.POTIONS)
        {
            if (potion == Potions.f_43598_) continue;

            // TonicItem.withEffect builds the displayed input for this potion. The output is a
            // plain Items.f_42589_ stack carrying the same potion.
            ItemStack tonicStackIn = TonicItem.withEffect(potion);

            ItemStack phantomMembrane = new ItemStack(Items.f_42588_);
            ItemStack tonicStackOut = new ItemStack(Items.f_42589_);
            tonicStackOut = PotionUtils.m_43549_(tonicStackOut, potion);

            // This uses the list overload for both ingredients and inputs, so each side is wrapped
            // in List.of.
            brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.of(phantomMembrane), List.of(tonicStackIn), tonicStackOut));
        }

        // A null strong potion means only the Items.f_42451_ upgrade is added. Prickly and
        // resistance pass both values and get two entries.
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.FIERY_POTION.get(), ModPotions.FIERY_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.FROSTY_POTION.get(), ModPotions.FROSTY_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.FLORAL_SCENT_POTION.get(), ModPotions.FLORAL_SCENT_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.GOLD_RUSH_POTION.get(), ModPotions.GOLD_RUSH_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.MAGIC_RESISTANCE_POTION.get(), ModPotions.MAGIC_RESISTANCE_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.PRICKLY_POTION.get(), ModPotions.PRICKLY_POTION_LONG.get(), ModPotions.PRICKLY_POTION_STRONG.get());
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.PURIFYING_POTION.get(), ModPotions.PURIFYING_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.WAYFARING_POTION.get(), ModPotions.WAYFARING_LONG.get(), null);
        addPotionUpgradeVariants(brewingRecipes, vanillaRecipeFactory, ModPotions.RESISTANCE_POTION.get(), ModPotions.RESISTANCE_POTION_LONG.get(), ModPotions.RESISTANCE_POTION_STRONG.get());

        // JEI receives every collected entry at once under its vanilla BREWING type.
        registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
    }

    /**
     * The inputPotion and outputPotion stacks are reused across the steps, and both are set again
     * before each entry is built. List.copyOf snapshots the ingredients, so clear() afterwards leaves
     * the built recipe's list intact.
     */
    private static void addPotionRecipesWithAllVariants(List<IJeiBrewingRecipe> brewingRecipes, IVanillaRecipeFactory vanillaRecipeFactory, Item baseIngredient, Potion basePotion, Potion longPotion, Potion strongPotion)
    {
        // Both stacks start as the same item and are turned into specific potions step by step.
        // The m_43549_ results are ignored here, so these calls rely on the stack being changed in
        // place.
        ItemStack inputPotion = new ItemStack(Items.f_42589_);
        ItemStack outputPotion = new ItemStack(Items.f_42589_);

        List<ItemStack> ingredients = new ArrayList<>();

        ingredients.add(new ItemStack(baseIngredient));
        PotionUtils.m_43549_(inputPotion, Potions.f_43602_);
        PotionUtils.m_43549_(outputPotion, basePotion);
        // The stored stacks go through m_41777_ first, so an entry added now does not hold
        // inputPotion or outputPotion, which the next steps rewrite.
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.copyOf(ingredients), inputPotion.m_41777_(), outputPotion.m_41777_()));

        ingredients.clear();

        ingredients.add(new ItemStack(Items.f_42451_));
        PotionUtils.m_43549_(inputPotion, basePotion);
        PotionUtils.m_43549_(outputPotion, longPotion);
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.copyOf(ingredients), inputPotion.m_41777_(), outputPotion.m_41777_()));

        ingredients.clear();

        // The strong step starts from basePotion rather than from longPotion, so long and strong
        // are each one brew away from base.
        ingredients.add(new ItemStack(Items.f_42525_));
        PotionUtils.m_43549_(inputPotion, basePotion);
        PotionUtils.m_43549_(outputPotion, strongPotion);
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.copyOf(ingredients), inputPotion.m_41777_(), outputPotion.m_41777_()));
    }

    /**
     * Adds the same first two steps as addPotionRecipesWithAllVariants: base brew from
     * Potions.f_43602_, then the Items.f_42451_ extension.
     */
    private static void addPotionRecipesWithLongVariant(List<IJeiBrewingRecipe> brewingRecipes, IVanillaRecipeFactory vanillaRecipeFactory, Item baseIngredient, Potion basePotion, Potion longPotion)
    {
        ItemStack inputPotion = new ItemStack(Items.f_42589_);
        ItemStack outputPotion = new ItemStack(Items.f_42589_);

        List<ItemStack> ingredients = new ArrayList<>();

        ingredients.add(new ItemStack(baseIngredient));
        PotionUtils.m_43549_(inputPotion, Potions.f_43602_);
        PotionUtils.m_43549_(outputPotion, basePotion);
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.copyOf(ingredients), inputPotion.m_41777_(), outputPotion.m_41777_()));

        ingredients.clear();

        ingredients.add(new ItemStack(Items.f_42451_));
        PotionUtils.m_43549_(inputPotion, basePotion);
        PotionUtils.m_43549_(outputPotion, longPotion);
        brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.copyOf(ingredients), inputPotion.m_41777_(), outputPotion.m_41777_()));
    }

    /**
     * No recipe is added to make basePotion itself; only upgrades from it are added. With both
     * optional potions null, nothing is added.
     */
    private static void addPotionUpgradeVariants(List<IJeiBrewingRecipe> brewingRecipes, IVanillaRecipeFactory vanillaRecipeFactory, Potion basePotion, @Nullable Potion longPotion, @Nullable Potion strongPotion)
    {
        ItemStack baseInput = new ItemStack(Items.f_42589_);
        PotionUtils.m_43549_(baseInput, basePotion);

        if (longPotion != null)
        {
            ItemStack longOutput = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(longOutput, longPotion);
            // Each entry gets its own m_41777_ of baseInput, so the long and strong recipes never
            // share one stack.
            brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.of(new ItemStack(Items.f_42451_)), List.of(baseInput.m_41777_()), longOutput));
        }

        if (strongPotion != null)
        {
            ItemStack strongOutput = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(strongOutput, strongPotion);
            // Items.f_42525_ is the strong-step ingredient, matching the third step of
            // addPotionRecipesWithAllVariants.
            brewingRecipes.add(vanillaRecipeFactory.createBrewingRecipe(List.of(new ItemStack(Items.f_42525_)), List.of(baseInput.m_41777_()), strongOutput));
        }
    }
}
