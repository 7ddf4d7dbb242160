/*
 * Drinkable item whose effects come from potion data stored on the stack. The display name picks a
 * tonic or a tincture key from whether the first effect is harmful, and the description id adds
 * the potion's registry path. Drinking applies every stored effect, halving durations when
 * TONIC_REDUCED_DURATION is set, and the tooltip repeats that same halving so it shows what will
 * be applied. withEffect and withEffects build new TONIC stacks with potion data attached.
 */
package net.taldarel.floral_tonics_and_tinctures.item.custom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.taldarel.floral_tonics_and_tinctures.Config;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class TonicItem extends Item {

    public TonicItem(Properties properties) {
        super(properties);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    public int m_8105_(ItemStack stack) {
        // TONIC_USE_FAST is read on every call rather than cached: true gives 16, false gives 32.
        return Config.TONIC_USE_FAST.get() ? 16 : 32;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // The stack size comes from the config on every call instead of being fixed in the
        // Properties.
        return Config.TONIC_MAX_STACK_SIZE.get();
    }

    public Component m_7626_(ItemStack stack) {
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
        String modID = "floral_tonics_and_tinctures";
        String tonicKey = "item." + modID + ".tonic";
        String tinctureKey = "item." + modID + ".tincture";

        // A stack with no effects uses the key ending ".empty", for example
        // "item.floral_tonics_and_tinctures.tonic.empty".
        if (effects.isEmpty()){
            return Component.m_237115_(tonicKey + ".empty");
        } else{

            // Only the first effect decides the name. A stack holding a harmful effect first and a
            // beneficial one second is named as a tincture.
            MobEffectInstance firstEffect = effects.get(0);
            MobEffect effect = firstEffect.m_19544_();
            boolean isNegative = effect.m_19483_() == MobEffectCategory.HARMFUL;

            Component effectName = Component.m_237115_(firstEffect.m_19576_());

            // The chosen key is translated with the effect's component as its argument, so both
            // language entries need a placeholder for it.
            return Component.m_237110_(isNegative ? tinctureKey : tonicKey, effectName);
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Effects are applied only when level.f_46443_ is false, while the stat, consumption and
        // game event below run on both sides.
        if (!level.f_46443_) {
            for (MobEffectInstance instance: PotionUtils.m_43547_(stack)) {
                int duration = instance.m_19557_();
                // For example, 3600 halves to 1800 and 1 halves to 0, which is raised to 1, so a
                // reduced duration is never 0.
                if(Config.TONIC_REDUCED_DURATION.get()) duration = Math.max(duration/2,1);
                // A new instance copies every other field from the stored one, so only the
                // duration differs and the stack's own effect data is left unchanged.
                var effect = new MobEffectInstance(
                        instance.m_19544_(),
                        duration,
                        instance.m_19564_(),
                        instance.m_19571_(),
                        instance.m_19572_(),
                        instance.m_19575_()
                );
                livingEntity.m_7292_(effect);
            }
        }

        // Only players get the stat and the consumption; any other LivingEntity keeps the stack
        // untouched.
        if (livingEntity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // When player.m_150110_().f_35937_ is true, the stack is not shrunk and no bottle is
            // given.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
                // One bottle is made per drink, even when the stack still holds more tonics.
                ItemStack bottle = new ItemStack(Items.f_42590_);
                if (!player.m_150109_().m_36054_(bottle)) {
                    // give the bottle to the player or drop it if it does not fit
                    player.m_36176_(bottle, false);
                }
            }
        }

        livingEntity.m_146850_(GameEvent.f_223704_);
        // The same stack object is returned, shrunk by one. A player drinking from a stack of 3
        // keeps 2 in hand and gets the bottle in inventory, or dropped.
        return stack;
    }

    /**
     * Creates a one-item TONIC stack and attaches the potion through PotionUtils.
     */
    public static ItemStack withEffect(Potion pPotion) {
        ItemStack itemstack = new ItemStack(ModItems.TONIC.get());
        return PotionUtils.m_43549_(itemstack, pPotion);
    }

    public static ItemStack withEffects(Collection<MobEffectInstance> pEffects) {
        ItemStack itemstack = new ItemStack(ModItems.TONIC.get());
        return PotionUtils.m_43552_(itemstack, pEffects);
    }

    /**
     * Tooltip durations are halved (minimum 1) when TONIC_REDUCED_DURATION is on, as on drinking.
     */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The halving here must match the loop in m_5922_. If only one of them changes, the
        // tooltip will show durations that differ from the ones actually applied.
        List<MobEffectInstance> effects = new ArrayList<>();
        for (MobEffectInstance instance: PotionUtils.m_43547_(stack)){
            int duration = instance.m_19557_();
            if(Config.TONIC_REDUCED_DURATION.get()) duration = Math.max(duration/2,1);

            effects.add(
                    new MobEffectInstance(
                            instance.m_19544_(),
                            duration,
                            instance.m_19564_(),
                            instance.m_19571_(),
                            instance.m_19572_(),
                            instance.m_19575_()
                    )
            );
        }

        // The rebuilt list is passed instead of the stack's own effects, so the displayed
        // durations are the reduced ones.
        PotionUtils.m_257410_(effects, pTooltipComponents, 1.0F);
    }


    @Override
    public String m_5671_(ItemStack stack) {

        Potion potion = PotionUtils.m_43579_(stack);

        // Any potion other than Potions.f_43598_ gets its id path appended to the base key; for
        // example a path "swiftness" gives baseKey + ".swiftness". Otherwise the plain base key is
        // returned.
        if (potion != Potions.f_43598_) {
            ResourceLocation potionId = BuiltInRegistries.f_256980_.m_7981_(potion);
            String baseKey = m_5524_();

            return baseKey + "." + potionId.m_135815_();
        } else {
            return m_5524_();
        }
    }

}
