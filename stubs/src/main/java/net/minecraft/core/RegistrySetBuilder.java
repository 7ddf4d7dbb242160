// Stand-in for Minecraft's RegistrySetBuilder: runs the bootstraps of data-driven registries in
// order, each able to look up entries of the ones before it.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** Every entry the bootstraps register, by registry name, then by key. */
    public Map<ResourceLocation, Map<ResourceKey<?>, Object>> build() {
        // Takes no RegistryAccess and returns raw values, unlike Minecraft's builder, which takes
        // one and returns holder lookups.
        Map<ResourceLocation, Map<ResourceKey<?>, Object>> all = new LinkedHashMap<>();
        for (Entry<?> entry : entries) run(entry, all);
        return all;
    }

    private <T> void run(Entry<T> entry, Map<ResourceLocation, Map<ResourceKey<?>, Object>> all) {
        Map<ResourceKey<?>, Object> registered = all.computeIfAbsent(entry.key.m_135782_(), k -> new LinkedHashMap<>());
        entry.bootstrap.m_254882_(new BootstapContext<>() {
            @Override public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (registered.put(key, value) != null) throw new IllegalStateException("Duplicate entry " + key);
                return new Holder.Reference<>(key, () -> value);
            }

            @Override public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                return new HolderGetter<>() {
                    @SuppressWarnings("unchecked")
                    @Override public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                        return new Holder.Reference<>(key, () -> {
                            Object value = all.getOrDefault(registry.m_135782_(), Map.of()).get(key);
                            if (value == null) throw new IllegalStateException("Missing registry entry " + key);
                            return (S) value;
                        });
                    }

                    @Override public HolderSet.Named<S> m_254956_(TagKey<S> tag) { return new HolderSet.Named<>(tag, List.of()); }
                };
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }
}
