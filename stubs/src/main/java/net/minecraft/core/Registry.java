// Stand-in for Minecraft's Registry: ids and tags of one kind of game object.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    @Nullable T m_7745_(@Nullable ResourceLocation id);

    @Nullable ResourceLocation m_7981_(T value);

    Stream<T> m_123024_();

    Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag);

    ResourceKey<? extends Registry<T>> m_123023_();
}
