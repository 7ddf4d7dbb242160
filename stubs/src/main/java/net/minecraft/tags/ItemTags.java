// Stand-in for Minecraft's ItemTags: the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Declares only five of Minecraft's item tags.
 */
public final class ItemTags {
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));
    public static final TagKey<Item> f_13149_ = create(new ResourceLocation("flowers"));
    public static final TagKey<Item> f_13145_ = create(new ResourceLocation("small_flowers"));
    public static final TagKey<Item> f_13148_ = create(new ResourceLocation("tall_flowers"));
    public static final TagKey<Item> f_13151_ = create(new ResourceLocation("piglin_loved"));

    public static TagKey<Item> create(ResourceLocation name) { return TagKey.m_203882_(Registries.f_256913_, name); }
}
