/*
 * Item that, when used, opens a HerbalismKitMenu bound to the stack in the player's hand and plays
 * a sound. Opening happens only on the server for a ServerPlayer. NetworkHooks.openScreen carries
 * the stack to the client, where a matching menu can be built.
 */
package net.taldarel.floral_tonics_and_tinctures.item.custom;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit.HerbalismKitMenu;

public class HerbalismKitItem extends Item {
    public HerbalismKitItem(Properties props) {
        // The caller's properties are changed here with 1 and Rarity.COMMON, so every kit gets
        // these values whatever the caller passed.
        super(props.m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The menu opens only when level.f_46443_ is false and the player is a ServerPlayer,
        // because NetworkHooks.openScreen needs a ServerPlayer.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            openMenu(serverPlayer, stack);
        }
        // The sound call sits outside the branch, so it runs on every use no matter which side is
        // running.
        player.m_5496_(SoundEvents.f_11678_, 1f, 1.5f);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    private void openMenu(ServerPlayer player, ItemStack stack) {
        // The menu receives the very stack from the hand, and the stack's name is used as the
        // screen title. The buffer writer serialises the stack so the receiving side can rebuild
        // its menu from it.
        NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inv, p) -> new HerbalismKitMenu(id, inv, stack), stack.m_41786_()),
                buf -> buf.m_130055_(stack));
    }
}
