/*
 * Holds a deferred registry of entity types in the floral_tonics_and_tinctures namespace. No
 * entries are added here, and register must be called with an event bus before the registry takes
 * part in registration.
 */
package net.taldarel.floral_tonics_and_tinctures.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "floral_tonics_and_tinctures");

    public static void register(IEventBus eventBus){
        ENTITY_TYPES.register(eventBus);
    }
}
