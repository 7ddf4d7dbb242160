// Stand-in for Minecraft's DamageSources: makes damage sources of a type.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269079_(ResourceKey<DamageType> type) { return new DamageSource(type, null, null); }

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(DamageTypes.f_268566_, mob, mob); }

    public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.f_268464_, player, player); }
}
