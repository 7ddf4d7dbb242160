// Stand-in for Minecraft's MappedRegistry, also serving as Forge's registry: id <-> value maps and
// tag membership read from the data packs on the classpath.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T>, HolderGetter<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final List<T> byInt = new ArrayList<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        // Only duplicate ids are rejected; Minecraft also rejects a value registered twice and any
        // registration after the registry is frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        byValue.put(value, id);
        byInt.add(value);
        return value;
    }

    @Override public @Nullable T m_7745_(@Nullable ResourceLocation id) { return id == null ? null : byId.get(id); }

    @Override public @Nullable ResourceLocation m_7981_(T value) { return byValue.get(value); }

    public int m_7447_(T value) { return byInt.indexOf(value); }

    public @Nullable T m_7942_(int id) { return id >= 0 && id < byInt.size() ? byInt.get(id) : null; }

    @Override public Stream<T> m_123024_() { return byInt.stream(); }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableList(byInt).iterator(); }

    @Override public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override public ResourceKey<Registry<T>> getRegistryKey() {
        @SuppressWarnings("unchecked") ResourceKey<Registry<T>> k = (ResourceKey<Registry<T>>) key;
        return k;
    }

    @Override public @Nullable ResourceLocation getKey(T value) { return m_7981_(value); }

    @Override public @Nullable T getValue(ResourceLocation id) { return m_7745_(id); }

    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }

    public boolean isTagged(T value, TagKey<T> tag) {
        ResourceLocation id = m_7981_(value);
        return id != null && ResourceManager.tagMembers(key.m_135782_(), tag.f_203868_()).contains(id);
    }

    @Override public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        Set<ResourceLocation> members = ResourceManager.tagMembers(key.m_135782_(), tag.f_203868_());
        if (members.isEmpty()) return Optional.empty();
        List<Holder<T>> holders = new ArrayList<>();
        for (ResourceLocation id : members) if (byId.containsKey(id)) holders.add(m_255043_(ResourceKey.m_135785_(key, id)));
        return Optional.of(new HolderSet.Named<>(tag, holders));
    }

    @Override public Holder.Reference<T> m_255043_(ResourceKey<T> entry) {
        T value = byId.get(entry.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + key + ": " + entry);
        // A new holder is made on each call; Minecraft returns the one reference it keeps for each
        // entry.
        return new Holder.Reference<>(entry, () -> value);
    }

    @Override public HolderSet.Named<T> m_254956_(TagKey<T> tag) { return m_203431_(tag).orElse(new HolderSet.Named<>(tag, List.of())); }
}
