/*
 * Registers the mod's items through one deferred register in the floral_tonics_and_tinctures
 * namespace. Each entry is built lazily by its supplier, and get() on a RegistryObject works only
 * after register has been called with the event bus and registration has run.
 */
package net.taldarel.floral_tonics_and_tinctures.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.item.custom.HerbalismKitItem;
import net.taldarel.floral_tonics_and_tinctures.item.custom.TonicItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "floral_tonics_and_tinctures");

    /**
     * TONIC is the stack type used by TonicItem.withEffect and withEffects, so renaming or
     * removing it breaks those factories and the creative tab icon chain indirectly.
     */
    public static final RegistryObject<Item> TONIC = ITEMS.register("tonic",
            () -> new TonicItem(new Item.Properties()));

    public static final RegistryObject<Item> HERBALISM_KIT = ITEMS.register("herbalism_kit",
            () -> new HerbalismKitItem(new Item.Properties()));

    /**
     * A plain Item with default properties and no custom behaviour.
     */
    public static final RegistryObject<Item> FOUR_LEAF_CLOVER = ITEMS.register("four_leaf_clover",
            () -> new Item(new Item.Properties()));


    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
