// Stand-in for Minecraft's RegistryAccess: every registry of the running game, by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    RegistryAccess BUILTIN = new RegistryAccess() {};

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        @SuppressWarnings("unchecked") Registry<E> registry = (Registry<E>) BuiltInRegistries.REGISTRY.get(key.m_135782_());
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }
}
