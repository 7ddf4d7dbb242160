// Stand-in for Minecraft's PotionUtils: the potion and custom effects an item stack's tag carries.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public final class PotionUtils {
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>(m_43579_(stack).m_43488_());
        CompoundTag tag = stack.m_41783_();
        if (tag != null)
            for (Tag t : tag.m_128437_("CustomPotionEffects", 10)) {
                MobEffectInstance effect = MobEffectInstance.m_19560_((CompoundTag) t);
                if (effect != null) effects.add(effect);
            }
        return effects;
    }

    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion"));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        if (potion == Potions.f_43598_) {
            if (stack.m_41782_()) stack.m_41783_().m_128473_("Potion");
        } else {
            stack.m_41784_().m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
        }
        return stack;
    }

    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_("CustomPotionEffects", 9);
        for (MobEffectInstance effect : effects) list.add(effect.m_19555_(new CompoundTag()));
        tag.m_128365_("CustomPotionEffects", list);
        return stack;
    }

    /** One line per effect: its name, level and duration (scaled by durationFactor) as m:ss. */
    public static void m_257410_(List<MobEffectInstance> effects, List<Component> tooltip, float durationFactor) {
        if (effects.isEmpty()) tooltip.add(Component.m_237115_("effect.none"));
        for (MobEffectInstance effect : effects) {
            Component name = Component.m_237115_(effect.m_19576_());
            if (effect.m_19564_() > 0) name = Component.m_237110_("potion.withAmplifier", name, Component.m_237115_("potion.potency." + effect.m_19564_()));
            // This stub always adds a duration and never colours a line, unlike Minecraft, which
            // leaves the duration off effects that end within 20 ticks, colours each line by the
            // effect's category and adds attribute-modifier lines.
            int seconds = (int) Math.floor(effect.m_19557_() * durationFactor) / 20;
            tooltip.add(Component.m_237110_("potion.withDuration", name, String.format("%d:%02d", seconds / 60, seconds % 60)));
        }
    }
}
