/*
 * Defines a three-slot recipe that turns an additive, an ingredient and a bottle into a result
 * stack, optionally carrying mob effects that are applied when the result item is a TonicItem. The
 * nested Serializer builds recipes from JSON (keys additive, ingredient, bottle and result, with
 * an optional effects array inside result) and moves them over a FriendlyByteBuf, where m_6178_
 * writes fields in exactly the order m_8005_ reads them. The ingredient order 0, 1, 2 set by both
 * parse paths is the order m_5818_ tests against container slots 0, 1, 2.
 */
package net.taldarel.floral_tonics_and_tinctures.util.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.taldarel.floral_tonics_and_tinctures.item.custom.TonicItem;

public class HerbalismRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;
    /**
     * Passed to PotionUtils.m_43552_ on each produced stack; when empty, the stack from
     * result.m_41777_() is returned with no effects added.
     */
    private final List<MobEffectInstance> customEffects;

    public HerbalismRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result, List<MobEffectInstance> customEffects) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
        this.customEffects = customEffects;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Any level for which m_5776_() is true never matches.
        if (level.m_5776_()) return false;
        // Guards the indexed gets below; both serializer paths build exactly three entries, so
        // another size can only come from a direct constructor call.
        if (ingredients.size() != 3) return false;

        // Position matters: slot 0 must hold the additive, slot 1 the ingredient and slot 2 the
        // bottle, so swapping two items in the container fails the match.
        return ingredients.get(0).test(container.m_8020_(0)) &&
               ingredients.get(1).test(container.m_8020_(1)) &&
               ingredients.get(2).test(container.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        // Effects are handed to PotionUtils.m_43552_ only when the item is a TonicItem and the
        // list is non-empty, so a non-tonic result ignores any configured effects.
        ItemStack output = result.m_41777_();
        if (output.m_41720_() instanceof TonicItem && !customEffects.isEmpty()) {
            PotionUtils.m_43552_(output, customEffects);
        }
        return output;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // Same construction as m_5874_ and getResultItem, without reading the container, so the
        // output never depends on what was placed.
        ItemStack output = result.m_41777_();
        if (output.m_41720_() instanceof TonicItem && !customEffects.isEmpty()) {
            PotionUtils.m_43552_(output, customEffects);
        }
        return output;
    }

    public ItemStack getResultItem() {
        ItemStack output = result.m_41777_();
        if (output.m_41720_() instanceof TonicItem && !customEffects.isEmpty()) {
            PotionUtils.m_43552_(output, customEffects);
        }
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // No grid size check: every width and height is accepted.
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // The serializer and the type come from the deferred registers in ModRecipes and
        // ModRecipeTypes, so these getters only work once those registers have been populated.
        return ModRecipes.HERBALISM.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.HERBALISM.get();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    public static class Serializer implements RecipeSerializer<HerbalismRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public HerbalismRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The list starts as three Ingredient.f_43901_ entries, and each key then overwrites
            // its fixed slot: additive to 0, ingredient to 1, bottle to 2.
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(3, Ingredient.f_43901_);
            ingredients.set(0, Ingredient.m_43917_(json.getAsJsonObject("additive")));
            ingredients.set(1, Ingredient.m_43917_(json.getAsJsonObject("ingredient")));
            ingredients.set(2, Ingredient.m_43917_(json.getAsJsonObject("bottle")));

            JsonObject resultObj = json.getAsJsonObject("result");
            // The effects array is read from inside the result object, not from the top level of
            // the recipe JSON.
            ItemStack result = ShapedRecipe.m_151274_(resultObj);

            List<MobEffectInstance> customEffects = new ArrayList<>();
            if (resultObj.has("effects")) {
                JsonArray arr = GsonHelper.m_13933_(resultObj, "effects");
                for (JsonElement el : arr) {
                    JsonObject effectObj = el.getAsJsonObject();
                    ResourceLocation effectId = new ResourceLocation(GsonHelper.m_13906_(effectObj, "id"));
                    MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectId);
                    // An id that the registry lookup does not resolve gives null, and that entry
                    // is skipped rather than failing the whole recipe.
                    if (effect == null) continue;

                    // Only id is required: an entry giving just id yields duration 200, amplifier
                    // 0, ambient false, visible true and show_icon true.
                    int duration = GsonHelper.m_13824_(effectObj, "duration", 200);
                    int amplifier = GsonHelper.m_13824_(effectObj, "amplifier", 0);
                    boolean ambient = GsonHelper.m_13855_(effectObj, "ambient", false);
                    boolean visible = GsonHelper.m_13855_(effectObj, "visible", true);
                    boolean showIcon = GsonHelper.m_13855_(effectObj, "show_icon", true);

                    customEffects.add(new MobEffectInstance(effect, duration, amplifier, ambient, visible, showIcon));
                }
            }

            return new HerbalismRecipe(id, ingredients, result, customEffects);
        }

        @Nullable
        @Override
        public HerbalismRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads exactly three ingredients, matching the three entries m_6178_ writes for
            // recipes built by either parse path.
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < 3; i++) {
                ingredients.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack result = buf.m_130267_();

            // A count follows, then that many records of id, duration, amplifier and three
            // booleans.
            int size = buf.m_130242_();
            List<MobEffectInstance> effects = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ResourceLocation effectId = buf.m_130281_();
                int duration = buf.m_130242_();
                int amplifier = buf.m_130242_();
                boolean ambient = buf.readBoolean();
                boolean visible = buf.readBoolean();
                boolean showIcon = buf.readBoolean();

                // The whole record is read before the lookup, so an unknown id still consumes its
                // bytes and the next record stays aligned; the entry is then dropped, so the list
                // can be shorter than size.
                MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectId);
                if (effect != null) {
                    effects.add(new MobEffectInstance(effect, duration, amplifier, ambient, visible, showIcon));
                }
            }

            return new HerbalismRecipe(id, ingredients, result, effects);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, HerbalismRecipe recipe) {
            // Write order must mirror m_8005_ step for step: ingredients, result, effect count,
            // then per effect the id, duration, amplifier and three booleans; changing one side
            // alone corrupts every later field.
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
            buf.m_130130_(recipe.customEffects.size());
            for (MobEffectInstance inst : recipe.customEffects) {
                buf.m_130085_(BuiltInRegistries.f_256974_.m_7981_(inst.m_19544_()));
                buf.m_130130_(inst.m_19557_());
                buf.m_130130_(inst.m_19564_());
                buf.writeBoolean(inst.m_19571_());
                buf.writeBoolean(inst.m_19572_());
                buf.writeBoolean(inst.m_19575_());
            }
        }
    }
}
