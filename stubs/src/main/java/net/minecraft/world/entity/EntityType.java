// Stand-in for Minecraft's EntityType: makes entities of a size; tags come from the data packs.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Declares only the player and item types.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = register("player", null, 0.6F, 1.8F);
    /**
     * The item type has no factory here, so creating one gives null, unlike Minecraft, whose item
     * type builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> f_20461_ = register("item", null, 0.25F, 0.25F);
    private final @Nullable EntityFactory<T> factory;
    private final float width, height;

    public EntityType(@Nullable EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, @Nullable EntityFactory<T> factory, float width, float height) {
        return BuiltInRegistries.f_256780_.register(new ResourceLocation(name), new EntityType<>(factory, width, height));
    }

    public @Nullable T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return BuiltInRegistries.f_256780_.isTagged(this, tag); }

    public ResourceLocation m_20677_() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
        return id == null ? new ResourceLocation("empty") : new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    public float m_20678_() { return width; }

    public float m_20679_() { return height; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
}
