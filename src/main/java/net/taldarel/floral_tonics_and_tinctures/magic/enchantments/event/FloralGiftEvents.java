/*
 * On LivingDeathEvent, gives a chance for the killer's main-hand weapon carrying FLORAL_GIFT to
 * make the dead entity drop one item picked at random from the HERBALISM_INGREDIENTS item tag.
 * Only sources whose m_7639_() is a LivingEntity in a ServerLevel count, and the
 * GameRules.f_46135_ boolean must be on. The success roll uses the killer's m_217043_() source,
 * while getRandomItemFromTag resolves the tag through the level's item registry and draws the item
 * with the level's own f_46441_ source.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.enchantments.event;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.ModEnchantments;
import net.taldarel.floral_tonics_and_tinctures.util.ModTags;

@Mod.EventBusSubscriber
public class FloralGiftEvents {

    @SubscribeEvent
    public static void FloralGiftActivateEvent(LivingDeathEvent event) {
       if (event.getSource().m_7639_() instanceof LivingEntity living) {
            if (!(living.m_9236_() instanceof ServerLevel serverLevel)) return;

            // Check gamerule
            if (!serverLevel.m_46469_().m_46170_(GameRules.f_46135_).m_46223_()) return;

            ItemStack weapon = living.m_6844_(EquipmentSlot.MAINHAND);
            if (weapon.m_41619_() || !weapon.m_41793_()) return;

            int level = weapon.getEnchantmentLevel(ModEnchantments.FLORAL_GIFT.get());
            if (level <= 0) return;

            // Chance starts at 0.4 and adds 0.1 per level above 1: level 2 gives 0.5, level 3
            // gives 0.6; a roll equal to the chance still passes.
            float baseChance = 0.4f + 0.1f * (level - 1);
            if (living.m_217043_().m_188501_() > baseChance) return;

            Optional<Item> drop = getRandomItemFromTag(serverLevel, ModTags.Items.HERBALISM_INGREDIENTS);
            if (drop.isEmpty()) return;

            ItemStack stack = new ItemStack(drop.get());
            // The stack is handed to event.getEntity(), the entity that died, through m_19983_,
            // not to the killer who held the weapon.
            event.getEntity().m_19983_(stack);
        }
    }

    private static Optional<Item> getRandomItemFromTag(ServerLevel serverLevel, TagKey<Item> tag) {
        Registry<Item> registry = serverLevel.m_9598_().m_175515_(Registries.f_256913_);

        HolderSet.Named<Item> holderSet = registry.m_203431_(tag).orElse(null);
        // A missing tag and a tag whose m_203632_() is zero are treated alike: one console line is
        // printed and the caller gets an empty Optional, so no drop happens.
        if (holderSet == null || holderSet.m_203632_() == 0) {
            System.out.println("Tag " + tag.f_203868_() + " is empty or missing.");
            return Optional.empty();
        }

        // The holders are flattened into a list of items so that one can be chosen by index with
        // m_188503_ on the list size.
        List<Item> items = holderSet.m_203614_()
                .map(Holder::m_203334_)
                .toList();

        Item randomItem = items.get(serverLevel.f_46441_.m_188503_(items.size()));

        return Optional.of(randomItem);
    }

}
