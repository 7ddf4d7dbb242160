/*
 * Defines a rare enchantment in the head-armor category whose m_6586_ returns 3.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.enchantments.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Rare helmet enchantment; AlchemizedEvents gives its chance for three levels.
 */
public class AlchemizedEnchantment extends Enchantment {
    /**
     * The slots passed in decide where the enchantment counts; ModEnchantments passes only the
     * head slot.
     */
    public AlchemizedEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
