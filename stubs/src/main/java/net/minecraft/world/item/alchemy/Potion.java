// Stand-in for Minecraft's Potion: a named list of effects.
package net.minecraft.world.item.alchemy;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) { this.effects = List.of(effects); }

    public static Potion m_43489_(@Nullable String name) {
        Potion potion = name == null || name.isEmpty() ? null : BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(name));
        return potion == null ? Potions.f_43598_ : potion;
    }

    public List<MobEffectInstance> m_43488_() { return effects; }

    public boolean m_43491_() { return effects.stream().anyMatch(e -> e.m_19544_().m_8093_()); }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.f_256980_.m_7981_(this)); }
}
