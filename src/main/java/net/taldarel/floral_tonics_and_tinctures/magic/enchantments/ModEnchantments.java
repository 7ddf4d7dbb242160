/*
 * Holds the mod's two enchantments in a DeferredRegister, each built with the single equipment
 * slot it applies from. register attaches them to the mod bus, and their constructors run only
 * when Forge fires enchantment registration.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.custom.AlchemizedEnchantment;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.custom.FloralGiftEnchantment;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "floral_tonics_and_tinctures");

    /**
     * FloralGiftEvents reads the main hand and AlchemizedEvents the head slot, so each counts
     * only there.
     */
    public static final RegistryObject<Enchantment> FLORAL_GIFT = ENCHANTMENTS.register("floral_gift",
            () -> new FloralGiftEnchantment(EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> ALCHEMIZED = ENCHANTMENTS.register("alchemized",
            () -> new AlchemizedEnchantment(EquipmentSlot.HEAD));

    /**
     * Must be called with the mod bus, as FloralTonicsAndTinctures does, or neither enchantment is
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
