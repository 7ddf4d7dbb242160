// Stand-in for Minecraft's BuiltInRegistries: every registry of the game, filled with the vanilla
// entries the mod names when this class loads.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    /**
     * A plain map by registry name here; in Minecraft this is itself a registry of registries.
     */
    public static final Map<ResourceLocation, MappedRegistry<?>> REGISTRY = new LinkedHashMap<>();
    public static final MappedRegistry<Block> f_256975_ = create("block");
    public static final MappedRegistry<Item> f_257033_ = create("item");
    public static final MappedRegistry<CreativeModeTab> f_279662_ = create("creative_mode_tab");
    public static final MappedRegistry<MobEffect> f_256974_ = create("mob_effect");
    public static final MappedRegistry<Potion> f_256980_ = create("potion");
    public static final MappedRegistry<Enchantment> f_256876_ = create("enchantment");
    public static final MappedRegistry<EntityType<?>> f_256780_ = create("entity_type");
    public static final MappedRegistry<MenuType<?>> f_256818_ = create("menu");
    public static final MappedRegistry<RecipeType<?>> f_256990_ = create("recipe_type");
    public static final MappedRegistry<RecipeSerializer<?>> f_256769_ = create("recipe_serializer");
    public static final MappedRegistry<ParticleType<?>> f_257034_ = create("particle_type");
    /**
     * Minecraft has no built-in biome registry; its biomes load from data packs.
     */
    public static final MappedRegistry<Biome> BIOME = create("worldgen/biome");

    static {
        try {
            // Each class is loaded only so that its static fields register their entries in the
            // registries above.
            for (String name : new String[]{"world.level.block.Blocks", "world.item.Items", "world.effect.MobEffects",
                    "world.item.alchemy.Potions", "core.particles.ParticleTypes", "world.item.crafting.RecipeType",
                    "world.item.crafting.RecipeSerializer", "world.entity.EntityType"})
                Class.forName("net.minecraft." + name);
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static <T> MappedRegistry<T> create(String name) {
        MappedRegistry<T> registry = new MappedRegistry<>(ResourceKey.<T>m_135788_(new ResourceLocation(name)));
        REGISTRY.put(new ResourceLocation(name), registry);
        return registry;
    }
}
