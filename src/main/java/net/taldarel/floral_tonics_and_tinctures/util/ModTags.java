/*
 * Holds tag keys in the mod's namespace, grouped by registry into nested classes for blocks,
 * biomes, entity types and items. Each nested class has its own private tag helper, which builds a
 * ResourceLocation from the name and wraps it in a key for that class's registry. The keys are
 * static constants, created when their nested class is first loaded. They only name tags, so what
 * each tag contains comes from the tag data loaded for that id.
 */
package net.taldarel.floral_tonics_and_tinctures.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        private static TagKey<Block> tag(String name) {
            // BlockTags.create binds the key to the block registry, so a name used here stays
            // separate from a biome or item tag with the same name.
            return BlockTags.create(new ResourceLocation("floral_tonics_and_tinctures", name));
        }
    }

    public static class Biomes {
        /**
         * Each constant is only a key; a biome matches when the loaded biome tag with the same
         * name lists it.
         */
        public static final TagKey<Biome> FIRE_LILY_BIOMES = tag("fire_lily_biomes");
        public static final TagKey<Biome> HEATHER_BIOMES = tag("heather_biomes");
        public static final TagKey<Biome> MILKWEED_BIOMES = tag("milkweed_biomes");
        public static final TagKey<Biome> CLOVER_BIOMES = tag("clover_biomes");
        public static final TagKey<Biome> MOLY_BIOMES = tag("moly_biomes");
        public static final TagKey<Biome> MIDAS_FINGERS_BIOMES = tag("midas_fingers_biomes");
        public static final TagKey<Biome> LAVADROP_BIOMES = tag("lavadrop_biomes");
        public static final TagKey<Biome> STELLA_BIOMES = tag("stella_biomes");

        private static TagKey<Biome> tag(String name) {
            // Registries.f_256952_ fixes the registry the key belongs to. The same name under
            // another registry key would refer to an unrelated tag.
            return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("floral_tonics_and_tinctures", name));
        }
    }

    public static class Entities {

        /**
         * Matching is by entity type, so every entity of a listed type matches, whatever its
         * individual state.
         */
        public static final TagKey<EntityType<?>> MAGIC_RESISTANCE_DISPELS = tag("magic_resistance_dispels");

        private static TagKey<EntityType<?>> tag(String name) {
            // Registries.f_256939_ is the registry this key is bound to, which differs from the
            // biome keys above.
            return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("floral_tonics_and_tinctures", name));
        }
    }

    public static class Items {

        /**
         * These keys are separate from any block tags of the same name, because ItemTags.create
         * binds them to the item registry.
         */
        public static final TagKey<Item> TULIPS = tag("tulips");
        public static final TagKey<Item> HERBALISM_INGREDIENTS = tag("herbalism_ingredients");
        public static final TagKey<Item> HERBALISM_GUI_ALLOWED = tag("herbalism_gui_allowed");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("floral_tonics_and_tinctures", name));
        }
    }
}
