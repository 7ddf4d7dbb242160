/*
 * Checks the herbalism recipe type three ways. Loaded recipes matched against a three-slot
 * container give the expected potions, and a recipe parsed from JSON keeps only effects whose id
 * is registered. The serializer's network form round-trips, and a hand-written packet also drops
 * unknown effect ids.
 */
package net.taldarel.floral_tonics_and_tinctures.herbalism;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ItemLike;
import net.taldarel.floral_tonics_and_tinctures.TestGame;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.HerbalismRecipe;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HerbalismRecipeTest {
    static HerbalismRecipe.Serializer serializer = HerbalismRecipe.Serializer.INSTANCE;

    /**
     * Puts one of each of the first three inputs into slots 0, 1 and 2, finds the first matching
     * HERBALISM recipe on the server and returns its m_5874_ result; fewer than three inputs throw
     * an index error, and no match throws from orElseThrow.
     */
    static ItemStack brew(TestGame game, ItemLike... inputs) {
        SimpleContainer slots = new SimpleContainer(3);
        for (int i = 0; i < 3; i++) slots.m_6836_(i, new ItemStack(inputs[i]));
        return game.server.m_129894_().m_44015_(ModRecipeTypes.HERBALISM.get(), slots, game.level).orElseThrow().m_5874_(slots, game.level.m_9598_());
    }

    @Test void recipesLoadMatchAndCrossTheNetwork(@TempDir Path dir) {
        TestGame game = TestGame.start(dir);
        assertSame(ModPotions.FIERY_POTION.get(), PotionUtils.m_43579_(brew(game, Items.f_42501_, ModBlocks.FIRE_LILY.get(), Items.f_42590_)));
        assertSame(ModPotions.VOLATILITY_POTION.get(), PotionUtils.m_43579_(brew(game, Items.f_42591_, ModBlocks.LAVADROP.get(), Items.f_42590_)));

        // The effects array puts the unregistered id t:unknown before prickly, and the assertion
        // below expects only prickly, so an unknown id is skipped rather than failing the parse.
        HerbalismRecipe recipe = (HerbalismRecipe) RecipeManager.fromJson(new ResourceLocation("t:r"), JsonParser.parseString("""
            {"type": "floral_tonics_and_tinctures:herbalism", "additive": {"item": "minecraft:sugar"},
            "ingredient": {"item": "floral_tonics_and_tinctures:moly"}, "bottle": {"item": "minecraft:glass_bottle"},
            "result": {"item": "floral_tonics_and_tinctures:tonic", "effects":
            [{"id": "t:unknown"}, {"id": "floral_tonics_and_tinctures:prickly", "duration": 300, "amplifier": 1}]}}""").getAsJsonObject());
        MobEffectInstance prickly = new MobEffectInstance(ModMobEffects.PRICKLY.get(), 300, 1);
        // Passing null to m_8043_ relies on the result not needing that argument.
        assertEquals(List.of(prickly), PotionUtils.m_43547_(recipe.m_8043_(null)));

        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6178_(buf, recipe);
        // The buffer is reused below, so this read must consume exactly what m_6178_ wrote for the
        // hand-built data to start where it stops.
        HerbalismRecipe read = serializer.m_8005_(recipe.m_6423_(), buf);
        for (int i = 0; i < 3; i++)
            assertEquals(recipe.m_7527_().get(i).m_43908_()[0].m_41720_(), read.m_7527_().get(i).m_43908_()[0].m_41720_());
        assertTrue(ItemStack.m_41728_(recipe.m_8043_(null), read.m_8043_(null)));

        // Hand-writes the layout the reader accepts: three ingredients, the result stack, an
        // effect count of 2, then per effect an id, 300, 1 and three booleans, with the unknown id
        // included so the read must drop it.
        for (Ingredient ingredient : recipe.m_7527_()) ingredient.m_43923_(buf);
        buf.m_130055_(new ItemStack(ModItems.TONIC.get()));
        buf.m_130130_(2);
        for (String id : List.of("t:unknown", "floral_tonics_and_tinctures:prickly")) {
            buf.m_130085_(new ResourceLocation(id));
            buf.m_130130_(300).m_130130_(1).writeBoolean(false).writeBoolean(true).writeBoolean(true);
        }
        assertEquals(List.of(prickly), PotionUtils.m_43547_(serializer.m_8005_(recipe.m_6423_(), buf).m_8043_(null)));
    }
}
