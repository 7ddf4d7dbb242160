package net.taldarel.floral_tonics_and_tinctures.junkyard_lib.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class UtilMethods {
    /**
     * Hurts the entity with a damage source of the given type that has no entity behind it.
     */
    public static void damageEntity(LivingEntity entity, ResourceKey<DamageType> damageType, float amount) {
        entity.m_6469_(entity.m_269291_().m_269079_(damageType), amount);
    }
}
