/*
 * Defines an uncommon enchantment in the weapon category whose equipment slots are supplied by the
 * caller, with m_6586_ overridden to return a fixed 3.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.enchantments.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FloralGiftEnchantment extends Enchantment {
    public FloralGiftEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

}
