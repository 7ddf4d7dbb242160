/*
 * Grants an advancement when a server player finishes using a tonic whose effects include one of
 * four tracked effects. onTonicConsumed keeps only server players and the tonic item, reads the
 * stack's effects, and maps the first tracked effect it finds to an advancement id.
 * grantAdvancement looks that id up on the server and, unless the progress is already done, awards
 * each criterion name the progress returns. At most one advancement is granted per use.
 */
package net.taldarel.floral_tonics_and_tinctures.util.event;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures")
public class AdvancementEventHandler {

    @SubscribeEvent
    public static void onTonicConsumed(LivingEntityUseItemEvent.Finish event) {
        // Testing for ServerPlayer excludes other living entities and any non-server player
        // object, so the advancement work runs only on the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = event.getItem();
        if (stack.m_41720_() != ModItems.TONIC.get()) return;

        // An empty list skips the loop, so no advancement is granted.
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);

        // Each break stops at the first matching effect. A tonic with both Prickly and Purifying
        // therefore grants only the one that comes first in the list, not both.
        for (MobEffectInstance effectInstance : effects) {
            if (effectInstance.m_19544_() == ModMobEffects.PURIFYING.get()) {
                ResourceLocation advancementId = new ResourceLocation("floral_tonics_and_tinctures", "purifying_tonic_drink");
                grantAdvancement(player, advancementId);
                break;
            }
            else if (effectInstance.m_19544_() == ModMobEffects.PRICKLY.get()) {
                ResourceLocation advancementId = new ResourceLocation("floral_tonics_and_tinctures", "prickly_tonic_drink");
                grantAdvancement(player, advancementId);
                break;
            }
            else if (effectInstance.m_19544_() == MobEffects.f_19615_) {
                ResourceLocation advancementId = new ResourceLocation("floral_tonics_and_tinctures", "wither_tonic_drink");
                grantAdvancement(player, advancementId);
                break;
            }
            else if (effectInstance.m_19544_() == MobEffects.f_19604_) {
                ResourceLocation advancementId = new ResourceLocation("floral_tonics_and_tinctures", "nausea_tonic_drink");
                grantAdvancement(player, advancementId);
                break;
            }
        }
    }

    private static void grantAdvancement(ServerPlayer player, ResourceLocation advancementId) {
        // A null result means no advancement is loaded under this id, and the method then does
        // nothing.
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(advancementId);
        if (advancement != null) {
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            // When the progress reports done, the loop is skipped. Otherwise each name from
            // m_8219_ is awarded in turn, so an advancement with three criteria gets three calls.
            if (!progress.m_8193_()) {
                for (String criterion : progress.m_8219_()) {
                    player.m_8960_().m_135988_(advancement, criterion);
                }
            }
        }
    }
}
