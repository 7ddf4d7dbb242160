// Stand-in for Minecraft's AbstractContainerMenu: slots, the carried stack, clicks and stack moving.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final @Nullable MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /**
     * Returns null for a menu built without a type, where Minecraft's menu throws instead.
     */
    public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public ItemStack m_142621_() { return carried; }

    public void m_142503_(ItemStack stack) { carried = stack; }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Closing: whatever the cursor carries goes back to the player. */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            if (!player.m_150109_().m_36054_(carried)) player.m_36176_(carried, false);
            carried = ItemStack.f_41583_;
        }
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    /** A left click (take or place with the cursor) or a shift-click (quick move, repeated while it moves the same item). */
    public void m_150399_(int index, int button, ClickType type, Player player) {
        // The button and every click type other than QUICK_MOVE are ignored, so there is no
        // right-click halving and no swap of a differing cursor stack, both of which Minecraft's
        // menu does.
        Slot slot = f_38839_.get(index);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, index);
            while (!moved.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), moved)) moved = m_7648_(player, index);
        } else if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) {
                carried = slot.m_6201_(slot.m_7993_().m_41613_());
                slot.m_142406_(player, carried);
            }
        } else if (slot.m_5857_(carried)) {
            ItemStack inSlot = slot.m_7993_();
            if (inSlot.m_41619_()) slot.m_5852_(carried.m_41620_(slot.m_5866_(carried)));
            else if (ItemStack.m_150942_(inSlot, carried)) {
                int move = Math.min(carried.m_41613_(), slot.m_5866_(carried) - inSlot.m_41613_());
                inSlot.m_41769_(move);
                carried.m_41774_(move);
                slot.m_6654_();
            }
        }
    }

    /** Moves the stack into slots start..end-1: first onto matching stacks, then into empty slots. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.m_7993_();
                if (pass == 0 && !target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int max = slot.m_5866_(stack);
                    int move = Math.min(stack.m_41613_(), max - target.m_41613_());
                    if (move > 0) {
                        target.m_41769_(move);
                        stack.m_41774_(move);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) {
                    // The second pass keeps filling empty slots until the stack runs out, where
                    // Minecraft's menu fills one empty slot and stops.
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
