/*
 * Generates one JSON recipe file per tonic for the mod's herbalism recipe type, and every recipe
 * yields the item <modid>:tonic. The overridden provider method builds each recipe up front
 * through a public builder. The builder picks an additive and a bottle and hands off to one of
 * four private base builders. The base builders share the additive, ingredient and bottle layout
 * and differ only in the result block. saveRecipe turns each JsonObject into a write future at a
 * path derived from its name, and the override combines those futures into one. Vanilla and in-mod
 * recipes take Item, Potion and MobEffect objects and resolve their ids through Forge registries,
 * while recipes for other mods are built from namespace and path strings alone.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;

/**
 * The only instance state is the output and modid given at construction. The same modid names the
 * recipe type, the result item and the data folder, so all three change together.
 */
public class TonicRecipeProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    /**
     * Tick counts passed as effect durations to the modded effect builders, at 20 ticks per
     * second. These fields are public static and not final, and they are read when the recipe
     * array is built, so any value assigned before generation is what gets written.
     */
    public static int veryShortDuration = 400;
    /**
     * 900 ticks is 45 seconds.
     */
    public static int shortDuration = 900;
    /**
     * 1800 ticks is 90 seconds.
     */
    public static int mediumDuration = 1800;
    /**
     * 3600 ticks is 180 seconds, the longest of the four.
     */
    public static int longDuration = 3600;

    /**
     * The output supplies the root that saveRecipe resolves paths against. The modid is
     * concatenated into every type id, result id and file path.
     */
    public TonicRecipeProvider(PackOutput output, String modid) {

        this.output = output;
        this.modid = modid;
    }
    /**
     * Provider entry point. It builds every recipe and returns a single future covering all the
     * writes. Each name passed to saveRecipe becomes the file name, so two entries with the same
     * name resolve to the same path.
     */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {

        // Each element calls a builder and saveRecipe while the array initialiser runs, so all
        // JSON is assembled synchronously in listed order before the futures are combined. An
        // exception thrown by any builder propagates out of this method rather than being held in
        // a future. Entries that share an ingredient, such as the two dried_barley ones, stay
        // distinct recipes because one uses the positive additive and the other the negative one.
        // The four weakness entries use different ingredients for the same potion, so each needs
        // its own name.
        CompletableFuture<?>[] tasks = new CompletableFuture[]{


        //## VANILLA RECIPES ##//

        saveRecipe(cache, "invisibility", tonicFromPositivePotion(Items.f_42209_, Potions.f_43605_)),
                saveRecipe(cache, "leaping", tonicFromPositivePotion(Items.f_41949_, Potions.f_43607_)),
                saveRecipe(cache, "luck", tonicFromPositivePotion(Items.f_42208_, Potions.f_43595_)),
                saveRecipe(cache, "night_vision", tonicFromPositivePotion(Items.f_41940_, Potions.f_43603_)),
                saveRecipe(cache, "regeneration", tonicFromPositivePotion(Items.f_41948_, Potions.f_43587_)),
                saveRecipe(cache, "slow_falling", tonicFromPositivePotion(Items.f_42207_, Potions.f_43596_)),
                saveRecipe(cache, "strength", tonicFromPositivePotion(Items.f_41954_, Potions.f_43590_)),
                saveRecipe(cache, "swiftness", tonicFromPositivePotion(Items.f_41939_, Potions.f_43612_)),
                saveRecipe(cache, "water_breathing", tonicFromPositivePotion(Items.f_42094_, Potions.f_43621_)),
                saveRecipe(cache, "fire_resistance", tonicFromPositivePotion(Items.f_41942_, Potions.f_43610_)),

                //## MOD RECIPES ##//

                saveRecipe(cache, "dolphins_grace", tonicFromPositivePotion(Items.f_41868_, ModPotions.DOLPHINS_GRACE_POTION.get())),
                saveRecipe(cache, "glowing", tonicFromPositivePotion(Items.f_151079_, ModPotions.GLOWING_POTION.get())),
                saveRecipe(cache, "haste", tonicFromPositivePotion(Items.f_42206_, ModPotions.HASTE_POTION.get())),

                //## NEGATIVE EFFECT RECIPES ##//

                saveRecipe(cache, "slowness", tonicFromNegativePotion(Items.f_41941_, Potions.f_43615_)),
                saveRecipe(cache, "poison", tonicFromNegativePotion(Items.f_41950_, Potions.f_43584_)),
                saveRecipe(cache, "blindness", tonicFromNegativePotion(Items.f_41943_, ModPotions.BLINDNESS_POTION.get())),
                saveRecipe(cache, "wither", tonicFromNegativePotion(Items.f_41951_,  ModPotions.WITHER_POTION.get())),
                saveRecipe(cache, "levitation", tonicFromNegativePotion(Items.f_42003_,  ModPotions.LEVITATION_POTION.get())),
                saveRecipe(cache, "nausea", tonicFromNegativePotion(Items.f_41955_,  ModPotions.NAUSEA_POTION.get())),

                saveRecipe(cache, "weakness_orange", tonicFromNegativePotion(Items.f_41945_, Potions.f_43593_)),
                saveRecipe(cache, "weakness_pink", tonicFromNegativePotion(Items.f_41947_, Potions.f_43593_)),
                saveRecipe(cache, "weakness_white", tonicFromNegativePotion(Items.f_41946_, Potions.f_43593_)),
                saveRecipe(cache, "weakness_red", tonicFromNegativePotion(Items.f_41944_, Potions.f_43593_)),
                saveRecipe(cache, "prickly", tonicFromPositivePotion(Items.f_41982_, ModPotions.PRICKLY_POTION.get())),
                saveRecipe(cache, "purifying", tonicFromPositivePotion(ModBlocks.MILKWEED.get().m_5456_(), ModPotions.PURIFYING_POTION.get())), // milkweed
                saveRecipe(cache, "fiery", tonicFromPositivePotion(ModBlocks.FIRE_LILY.get().m_5456_(), ModPotions.FIERY_POTION.get())), // fire lily
                saveRecipe(cache, "frosty", tonicFromPositivePotion(ModBlocks.HEATHER.get().m_5456_(), ModPotions.FROSTY_POTION.get())), // heather
                saveRecipe(cache, "gold_rush", tonicFromPositivePotion(ModBlocks.MIDAS_FINGERS.get().m_5456_(), ModPotions.GOLD_RUSH_POTION.get())), // midas fingers
                saveRecipe(cache, "magic_resistance", tonicFromPositivePotion(ModBlocks.MOLY.get().m_5456_(), ModPotions.MAGIC_RESISTANCE_POTION.get())), // moly
                saveRecipe(cache, "volatility", tonicFromNegativePotion(ModBlocks.LAVADROP.get().m_5456_(), ModPotions.VOLATILITY_POTION.get())), // lavadrop
                saveRecipe(cache, "resistance", tonicFromPositivePotion(ModBlocks.STELLA.get().m_5456_(), ModPotions.RESISTANCE_POTION.get())), // stella
                saveRecipe(cache, "floral_scent", tonicFromPositivePotion(Blocks.f_271445_.m_5456_(), ModPotions.FLORAL_SCENT_POTION.get())),
                saveRecipe(cache, "wayfaring", tonicFromPositivePotion(ModBlocks.CLOVER_PATCH.get().m_5456_(), ModPotions.WAYFARING_POTION.get())), // clover

                //## MODDED EFFECT RECIPES ##//
                saveRecipe(cache, "paralyzed", moddedNegativeTonicFromPotion("the_bumblezone", "pollen_puff", "neurotoxin")), // pollen puff

                saveRecipe(cache, "protection_of_the_hive", moddedPositiveTonic("the_bumblezone", "pollen_puff", "protection_of_the_hive", longDuration)), // pollen puff

                saveRecipe(cache, "agility", moddedPositiveTonic("neapolitan", "banana", "agility", longDuration)), // banana
                saveRecipe(cache, "berserking", moddedPositiveTonic("neapolitan", "mint_leaves", "berserking", longDuration)), // mint leaves
                saveRecipe(cache, "harmony", moddedPositiveTonic("neapolitan", "adzuki_beans", "harmony", longDuration)), // adzuki beans
                saveRecipe(cache, "vanilla_scent", moddedPositiveTonic("neapolitan", "vanilla_pods", "vanilla_scent", longDuration)), // vanilla pods
                
                saveRecipe(cache, "healing_touch", moddedPositiveTonic("brewery", "dried_corn", "healingtouch", mediumDuration)), // dried corn
                saveRecipe(cache, "toxic_touch", moddedNegativeTonic("brewery", "dried_barley", "toxictouch", mediumDuration)), // dried barley
                saveRecipe(cache, "pint_charisma", moddedPositiveTonic("brewery", "dried_barley", "pintcharisma", longDuration)), // dried barley
                saveRecipe(cache, "pacify", moddedPositiveTonic("brewery", "hops", "pacify", longDuration)), // hops
                saveRecipe(cache, "explosions", moddedNegativeTonic("brewery", "dried_corn", "explosion", mediumDuration)), // dried corn
                saveRecipe(cache, "combustion", moddedNegativeTonic("brewery", "dried_oat", "combustion", mediumDuration)), // dried oat
                saveRecipe(cache, "protective_touch", moddedPositiveTonic("brewery", "dried_oat", "protectivetouch", mediumDuration)), // dried oat
                saveRecipe(cache, "party_starter", moddedNegativeTonic("brewery", "hops", "partystarter", mediumDuration)), // hops
                saveRecipe(cache, "renewing_touch", moddedPositiveTonic("brewery", "dried_wheat", "renewingtouch", longDuration)), // dried wheat

                saveRecipe(cache, "bug_pheromones", moddedPositiveTonicFromPotion("alexsmobs", "gongylidia", "bug_pheromones")), // gongylidia
                saveRecipe(cache, "knockback_resistance", moddedPositiveTonicFromPotion("alexsmobs", "acacia_blossom", "knockback_resistance")), // acacia blossom

                saveRecipe(cache, "rage", moddedPositiveTonic("alexscaves", "tree_star", "rage", veryShortDuration)), // tree_star
                saveRecipe(cache, "deepsight", moddedPositiveTonicFromPotion("alexscaves", "ping_pong_sponge", "deepsight")), // ping_pong_sponge
                saveRecipe(cache, "sugar_rush", moddedPositiveTonicFromPotion("alexscaves", "lollipop_bunch", "sugar_rush")), // lollipop bunch

                saveRecipe(cache, "rampage", moddedPositiveTonic("born_in_chaos_v1", "marigolds", "rampant_rampage", veryShortDuration)), // marigolds
                saveRecipe(cache, "ice_barrier", moddedPositiveTonic("born_in_chaos_v1", "river_mint", "ice_barrier", longDuration)), // river mint
                saveRecipe(cache, "intoxication", moddedNegativeTonicFromPotion("born_in_chaos_v1", "marigolds", "intoxication_potion")), // marigolds
                saveRecipe(cache, "stimulation", moddedNegativeTonicFromPotion("born_in_chaos_v1", "river_mint", "stimulating_potion")), // river mint

                saveRecipe(cache, "mana_regen", moddedPositiveTonicFromPotion("ars_nouveau", "sourceberry_bush", "mana_regen_potion")), // sourceberry
                saveRecipe(cache, "spell_damage", moddedPositiveTonicFromPotion("ars_nouveau", "magebloom", "spell_damage_potion")), // magebloom
                saveRecipe(cache, "blasting", moddedPositiveTonicFromPotion("ars_nouveau", "bombegranate_pod", "blasting_potion")), // bombegranate_pod
                saveRecipe(cache, "shielding", moddedPositiveTonicFromPotion("ars_nouveau", "bastion_pod", "shielding_potion")), // bastion_pod
                saveRecipe(cache, "freezing", moddedPositiveTonicFromPotion("ars_nouveau", "frostaya_pod", "freezing_potion")), // frostaya_pod
                saveRecipe(cache, "recovery", moddedPositiveTonicFromPotion("ars_nouveau", "mendosteen_pod", "recovery_potion")), // mendosteen pod

                saveRecipe(cache, "repellence", moddedNegativeTonicFromPotion("upgrade_aquatic", "pickerelweed", "repellence")), // pickerelweed
                saveRecipe(cache, "vibing", moddedPositiveTonicFromPotion("upgrade_aquatic", "pickerelweed", "vibing")), // pickerelweed

                saveRecipe(cache, "sunscreen", moddedPositiveTonic("vampirism", "vampire_orchid", "sunscreen", longDuration)), // vampire orchid

                saveRecipe(cache, "third_eye", moddedPositiveTonic("occultism", "datura", "third_eye", longDuration)), // datura flower

                saveRecipe(cache, "bonding", moddedPositiveTonic("herbalbrews", "hibiscus", "bonding", longDuration)), // hibiscus
                saveRecipe(cache, "lifeleech", moddedNegativeTonic("herbalbrews", "hibiscus", "lifeleech", mediumDuration)), // hibiscus
                saveRecipe(cache, "tough", moddedPositiveTonic("herbalbrews", "lavender", "tough", longDuration)), // lavender
                saveRecipe(cache, "feral", moddedNegativeTonic("herbalbrews", "lavender", "feral", mediumDuration)), // lavender

                saveRecipe(cache, "arachnid_grace", moddedPositiveTonic("hexalia", "dahlia", "arachnid_grace", mediumDuration)), // dahlia
                saveRecipe(cache, "bloodlust", moddedPositiveTonic("hexalia", "witchweed", "bloodlust", shortDuration)), // witchweed
                saveRecipe(cache, "daybloom", moddedPositiveTonic("hexalia", "begonia", "daybloom", longDuration)), // begonia
                saveRecipe(cache, "siphon", moddedPositiveTonic("hexalia", "ghost_fern", "siphon", shortDuration)), // ghost fern
                saveRecipe(cache, "slimewalker", moddedPositiveTonic("hexalia", "lotus_flower", "slimewalker", mediumDuration)), // lotus_flower
                saveRecipe(cache, "spikeskin", moddedPositiveTonic("hexalia", "mandrake", "spikeskin", mediumDuration)), // mandrake

                saveRecipe(cache, "disease_resistance", moddedPositiveTonic("warriorsofpastepoch", "cistus", "disease_resistance", longDuration)), // cistus
                saveRecipe(cache, "morbidity", moddedNegativeTonic("warriorsofpastepoch", "cistus", "morbidity", shortDuration)), // cistus

                saveRecipe(cache, "allure", moddedPositiveTonic("botania", "blue_mystical_flower", "allure", mediumDuration)), // blue mystical flower
                saveRecipe(cache, "bloodthirst", moddedNegativeTonic("botania", "red_mystical_flower", "bloodthirst", shortDuration)), // red mystical flower
                saveRecipe(cache, "emptiness", moddedPositiveTonic("botania", "black_mystical_flower", "emptiness", shortDuration)), // black mystical flower
                saveRecipe(cache, "feather_feet", moddedPositiveTonic("botania", "light_blue_mystical_flower", "feather_feet", mediumDuration)), // light blue mystical flower
                saveRecipe(cache, "soul_cross", moddedPositiveTonic("botania", "light_gray_mystical_flower", "soul_cross", mediumDuration)), // light gray mystical flower
        };

        // allOf completes once every write future has completed. If any of them completed
        // exceptionally, the combined future does too, so a single failed write surfaces as a
        // failure of the whole provider.
        return CompletableFuture.allOf(tasks);
    }

    /**
     * The result is a tonic tagged with the given potion. The positive additive constant and the
     * shared bottle constant are fixed, so positive potion recipes differ only in ingredient and
     * potion.
     */
    public JsonObject tonicFromPositivePotion(Item ingredient, Potion potion) {
        return basePotionRecipe(Items.f_42501_, ingredient, Items.f_42590_, potion);
    }

    /**
     * Same as the positive variant but with the other additive constant. The potion is not
     * inspected, so whether a recipe counts as negative is decided purely by which method the
     * caller picks.
     */
    public JsonObject tonicFromNegativePotion(Item ingredient, Potion potion) {
        return basePotionRecipe(Items.f_42591_, ingredient, Items.f_42590_, potion);
    }

    /**
     * Effect-based variants write an explicit effect list instead of a potion tag, using the
     * duration in ticks supplied by the caller.
     */
    public JsonObject tonicFromPositiveEffect(Item ingredient, MobEffect effect, int duration) {
        return baseEffectRecipe(Items.f_42501_, ingredient, Items.f_42590_, effect, duration);
    }

    /**
     * Negative counterpart of tonicFromPositiveEffect, differing only in the additive constant.
     */
    public JsonObject tonicFromNegativeEffect(Item ingredient, MobEffect effect, int duration) {
        return baseEffectRecipe(Items.f_42591_, ingredient, Items.f_42590_, effect, duration);
    }
    /**
     * Builds every id from strings, and the effect id reuses the ingredient's namespace, so both
     * must come from the same mod. Example: ("neapolitan", "banana", "agility", 3600) gives
     * ingredient neapolitan:banana and effect neapolitan:agility lasting 3600 ticks.
     */
    public JsonObject moddedPositiveTonic(String modNamespace, String ingredientName, String effectName, int duration) {
        // minecraft:sugar marks a positive tonic, and moddedNegativeTonic uses
        // minecraft:spider_eye instead. This is how one modded ingredient can back both a positive
        // and a negative recipe.
        ResourceLocation additive = new ResourceLocation("minecraft", "sugar");
        // The ResourceLocation constructor throws on characters it does not allow in a namespace
        // or path, which would abort the whole generation run.
        ResourceLocation ingredient = new ResourceLocation(modNamespace, ingredientName);
        ResourceLocation bottle = new ResourceLocation("minecraft", "glass_bottle");
        // effectName is written verbatim and never looked up, so an id such as
        // brewery:healingtouch must match the other mod's spelling exactly.
        ResourceLocation effect = new ResourceLocation(modNamespace, effectName);

        return baseModdedEffectRecipe(additive, ingredient, bottle, effect, duration);
    }

    /**
     * Mirror of moddedPositiveTonic that differs only in its spider_eye additive. The same four
     * strings with this method give a separate recipe.
     */
    public JsonObject moddedNegativeTonic(String modNamespace, String ingredientName, String effectName, int duration) {
        ResourceLocation additive = new ResourceLocation("minecraft", "spider_eye");
        ResourceLocation ingredient = new ResourceLocation(modNamespace, ingredientName);
        ResourceLocation bottle = new ResourceLocation("minecraft", "glass_bottle");
        ResourceLocation effect = new ResourceLocation(modNamespace, effectName);

        return baseModdedEffectRecipe(additive, ingredient, bottle, effect, duration);
    }

    /**
     * Shared layout for registry-backed potion recipes: the type, three item slots, and a result
     * of one tonic whose nbt string names the potion.
     */
    private JsonObject basePotionRecipe(Item additive, Item ingredient, Item bottle, Potion potion) {
        JsonObject json = new JsonObject();
        // The type id follows the provider's modid, so modid x gives x:herbalism.
        json.addProperty("type", modid + ":herbalism");

        // Each slot becomes a one-key object of the form {"item": "namespace:path"}.
        json.add("additive", item(additive));
        json.add("ingredient", item(ingredient));
        json.add("bottle", item(bottle));

        JsonObject result = new JsonObject();
        result.addProperty("item", modid + ":tonic");
        result.addProperty("count", 1);
        // The potion's registry key is concatenated into an SNBT snippet held as a plain JSON
        // string, giving text of the form {Potion:"namespace:path"}. The backslashes are Java
        // escaping only and are not written to the file.
        result.addProperty("nbt", "{Potion:\"" + ForgeRegistries.POTIONS.getKey(potion) + "\"}");
        json.add("result", result);

        return json;
    }

    /**
     * Same layout as basePotionRecipe, but the result carries an effects array instead of an nbt
     * potion tag.
     */
    private JsonObject baseEffectRecipe(Item additive, Item ingredient, Item bottle, MobEffect effect, int duration) {
        JsonObject json = new JsonObject();
        json.addProperty("type", modid + ":herbalism");

        json.add("additive", item(additive));
        json.add("ingredient", item(ingredient));
        json.add("bottle", item(bottle));

        JsonObject result = new JsonObject();
        result.addProperty("item", modid + ":tonic");

        JsonArray effects = new JsonArray();
        JsonObject effectObj = new JsonObject();
        // The effect must already be registered, because toString is called directly on the key
        // looked up here.
        effectObj.addProperty("id", ForgeRegistries.MOB_EFFECTS.getKey(effect).toString());
        effectObj.addProperty("duration", duration); // in ticks (400 = 20 seconds)
        effectObj.addProperty("amplifier", 0);
        // These flags are fixed for every effect recipe, so only the id and the duration vary
        // between them.
        effectObj.addProperty("ambient", false);
        effectObj.addProperty("visible", true);
        effectObj.addProperty("show_icon", true);
        // Only one effect is added, although the result stores effects as an array.
        effects.add(effectObj);

        result.add("effects", effects);
        json.add("result", result);

        return json;
    }

    /**
     * Produces the same JSON as baseEffectRecipe but takes ResourceLocations directly. Nothing is
     * looked up in a registry, so the ids are written exactly as built, whether or not they exist.
     */
    private JsonObject baseModdedEffectRecipe(ResourceLocation additive, ResourceLocation ingredient, ResourceLocation bottle, ResourceLocation effect, int duration) {
        JsonObject json = new JsonObject();
        json.addProperty("type", modid + ":herbalism");

        json.add("additive", item(additive));
        json.add("ingredient", item(ingredient));
        json.add("bottle", item(bottle));

        JsonObject result = new JsonObject();
        result.addProperty("item", modid + ":tonic");

        JsonArray effects = new JsonArray();
        JsonObject effectObj = new JsonObject();
        // toString yields namespace:path, such as brewery:healingtouch.
        effectObj.addProperty("id", effect.toString());
        effectObj.addProperty("duration", duration); // in ticks (400 = 20 seconds)
        effectObj.addProperty("amplifier", 0);
        effectObj.addProperty("ambient", false);
        effectObj.addProperty("visible", true);
        effectObj.addProperty("show_icon", true);
        effects.add(effectObj);

        result.add("effects", effects);
        json.add("result", result);

        return json;
    }

    /**
     * Resolves the id through the Forge item registry. The item must be registered, because
     * toString is called on the returned key.
     */
    private JsonObject item(Item item) {
        JsonObject obj = new JsonObject();
        obj.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        return obj;
    }

    /**
     * Overload for ids built from strings. It writes the id unchanged, with no check that the item
     * exists.
     */
    private JsonObject item(ResourceLocation id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("item", id.toString());
        return obj;
    }

    /**
     * Example: with modid x and name "haste", the path is data/x/recipes/tonic_haste.json under
     * the output root. The static DataProvider helper writes the JSON through cache and returns
     * the future that the override collects.
     */
    private CompletableFuture<?> saveRecipe(CachedOutput cache, String name, JsonObject json) {
        Path path = output.m_245114_().resolve("data/" + modid + "/recipes/tonic_" + name + ".json");
        return DataProvider.m_253162_(cache, json, path);
    }

    /**
     * The label embeds the modid, so modid x reads "Tonic Recipes: x".
     */
    @Override
    public String m_6055_() {
        return "Tonic Recipes: " + modid;
    }
    /**
     * Potion counterpart of moddedPositiveTonic. The result names a potion id in the same
     * namespace instead of an effect, so no duration is taken. Example: ("alexsmobs",
     * "gongylidia", "bug_pheromones") gives ingredient alexsmobs:gongylidia and nbt
     * {Potion:"alexsmobs:bug_pheromones"}.
     */
    public JsonObject moddedPositiveTonicFromPotion(String modNamespace, String ingredientName, String potionName) {
        ResourceLocation additive = new ResourceLocation("minecraft", "sugar");
        ResourceLocation ingredient = new ResourceLocation(modNamespace, ingredientName);
        ResourceLocation bottle = new ResourceLocation("minecraft", "glass_bottle");
        ResourceLocation potion = new ResourceLocation(modNamespace, potionName);

        return baseModdedPotionRecipe(additive, ingredient, bottle, potion);
    }

    /**
     * Negative mirror of moddedPositiveTonicFromPotion that uses spider_eye as the additive. With
     * it, pickerelweed feeds two recipes, repellence here and vibing through the positive method.
     */
    public JsonObject moddedNegativeTonicFromPotion(String modNamespace, String ingredientName, String potionName) {
        ResourceLocation additive = new ResourceLocation("minecraft", "spider_eye");
        ResourceLocation ingredient = new ResourceLocation(modNamespace, ingredientName);
        ResourceLocation bottle = new ResourceLocation("minecraft", "glass_bottle");
        ResourceLocation potion = new ResourceLocation(modNamespace, potionName);

        return baseModdedPotionRecipe(additive, ingredient, bottle, potion);
    }

    /**
     * Produces the same JSON as basePotionRecipe, but the potion arrives as a ResourceLocation, so
     * nothing is resolved through a registry.
     */
    private JsonObject baseModdedPotionRecipe(ResourceLocation additive, ResourceLocation ingredient, ResourceLocation bottle, ResourceLocation potion) {
        JsonObject json = new JsonObject();
        json.addProperty("type", modid + ":herbalism");

        json.add("additive", item(additive));
        json.add("ingredient", item(ingredient));
        json.add("bottle", item(bottle));

        JsonObject result = new JsonObject();
        result.addProperty("item", modid + ":tonic");
        result.addProperty("count", 1);
        // String concatenation calls the ResourceLocation's toString, which inserts namespace:path
        // between the escaped quotes.
        result.addProperty("nbt", "{Potion:\"" + potion + "\"}");

        json.add("result", result);

        return json;
    }
}
