/*
 * Container for the herbalism table: four handler slots (inputs 0-2 and result 3), followed by 27
 * main-inventory and 9 hotbar slots, so menu indices 0-3 belong to the table and 4-39 to the
 * player. Any change to an input reruns updateOutput, which copies the handler into a
 * SimpleContainer and puts the first matching HERBALISM recipe's result into slot 3, or clears it.
 * Taking the result consumes one item from each non-empty input and reruns the lookup. On close,
 * inputs go back to the player or are dropped, so the menu-owned handler holds nothing between
 * sessions.
 */
package net.taldarel.floral_tonics_and_tinctures.menu.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.menu.ModMenuTypes;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;
import org.jetbrains.annotations.NotNull;

public class HerbalismTableMenu extends AbstractContainerMenu {

    private final ContainerLevelAccess access;
    private final ItemStackHandler handler;

    public HerbalismTableMenu(int id, Inventory playerInv, ContainerLevelAccess access) {
        super(ModMenuTypes.HERBALISM_TABLE.get(), id);
        this.access = access;
        // The handler is created per menu rather than taken from a block, so its contents live
        // only as long as this menu.
        this.handler = new ItemStackHandler(4) {
            @Override
            protected void onContentsChanged(int slot) {
                // Skipping slot 3 matters because updateOutput itself writes slot 3; without this
                // guard, that write would call back here and recompute endlessly.
                if (slot == 3) return; // This is the output slot, do nothing
                // Recomputation goes through access, so the output changes only where access
                // supplies a level, and updateOutput returns at once when that level's f_46443_ is
                // set.
                access.m_39292_((level, pos) -> updateOutput(level));
            }
        };

        // Input 0
        this.m_38897_(new SlotItemHandler(handler, 0, 8, 26) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                // Slot 0 accepts only Items.f_42501_ or Items.f_42591_; m_7648_ routes the same
                // two items to index 0, so both checks must change together.
                return stack.m_150930_(Items.f_42501_) || stack.m_150930_(Items.f_42591_);
            }
        });
        // Input 1: anything except the herbalism kit
        this.m_38897_(new SlotItemHandler(handler, 1, 32, 26) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                return !stack.m_150930_(ModItems.HERBALISM_KIT.get());
            }
        });
        // Bottle (input2)
        this.m_38897_(new SlotItemHandler(handler, 2, 20, 50) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                // Slot 2 accepts only Items.f_42590_, which matches the shift-click routing to
                // index 2.
                return stack.m_150930_(Items.f_42590_);
            }
        });

        // Output Slot (slot 3)
        this.m_38897_(new SlotItemHandler(handler, 3, 140, 37) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                // Since nothing can be placed here, slot 3 is filled only by updateOutput.
                return false; // Players can't insert items
            }
            @Override
            public void m_142406_(@NotNull Player player, @NotNull ItemStack stack) {
                // Shrink input0-2

                for (int i = 0; i < 3; i++) {
                    // Each non-empty input loses exactly one item per take, whatever the recipe
                    // used; setStackInSlot runs onContentsChanged, so the output is also
                    // recomputed after each shrink, before the final recompute below.
                    ItemStack stackInSlot = handler.getStackInSlot(i);
                    if (!stackInSlot.m_41619_()) {
                        stackInSlot.m_41774_(1);
                        handler.setStackInSlot(i, stackInSlot);
                    }
                }

                // Refresh output after ingredient change
                access.m_39292_((level, blockPos) -> {
                    updateOutput(level);
                    // Play sound
                    if (!level.m_5776_()) {
                        level.m_5594_(null, blockPos, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.5F);
                    }
                });
                super.m_142406_(player, stack);
            }
        });

        addPlayerInventory(playerInv);
    }
    /**
     * Main-inventory rows use inventory indices 9-35 (col + row * 9 + 9) on an 18-pixel grid from
     * (8, 84); the hotbar uses indices 0-8 at y 142. For example, row 2, col 8 is index 35 at
     * (152, 120).
     */
    private void addPlayerInventory(Inventory inv) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }
    }

    private void updateOutput(Level level) {
        if (level.f_46443_) return;

        // The copy holds all four handler slots, including the current result in slot 3, so recipe
        // matching sees that stack as well.
        SimpleContainer input = new SimpleContainer(handler.getSlots());
        for (int i = 0; i < handler.getSlots(); i++) {
            input.m_6836_(i, handler.getStackInSlot(i));
        }

        // Only the first matching recipe in the manager's list is used; with no match the result
        // slot is set empty, which drops whatever was shown there.
        level.m_7465_().m_44013_(ModRecipeTypes.HERBALISM.get()).stream()
                .filter(r -> r.m_5818_(input, level))
                .findFirst()
                .ifPresentOrElse(
                        recipe -> {
                            handler.setStackInSlot(3, recipe.m_5874_(input, level.m_9598_()));
                        },
                        () -> handler.setStackInSlot(3, ItemStack.f_41583_)
                );
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // The menu stays valid only while access resolves to a HERBALISM_TABLE block within the
        // player's reach, as judged by m_38889_.
        return m_38889_(access, player, ModBlocks.HERBALISM_TABLE.get());
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            copy = stack.m_41777_();
            if (index == 3) {
                // Output slot
                if (!m_38903_(stack, 4, 40, true)) return ItemStack.f_41583_;
                slot.m_40234_(stack, copy);
            } else if (index >= 0 && index <= 2) {
                // From input slots 0-2 to inventory
                if (!m_38903_(stack, 4, 40, false)) return ItemStack.f_41583_;
            } else if (index >= 4) {
                // From inventory to input slots 0-2
                if (stack.m_150930_(Items.f_42501_) || stack.m_150930_(Items.f_42591_)) {
                    if (!m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_;
                } else if (stack.m_150930_(Items.f_42590_)) {
                    if (!m_38903_(stack, 2, 3, false)) return ItemStack.f_41583_;
                } else {
                    if (!m_38903_(stack, 1, 2, false)) return ItemStack.f_41583_;
                }
            }

            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, so empty is returned and the slot's take
            // hook is not run.
            if (stack.m_41613_() == copy.m_41613_()) return ItemStack.f_41583_;
            // For index 3 this is the overridden m_142406_ above, so shift-taking the result also
            // consumes the inputs and plays the sound.
            slot.m_142406_(player, stack);
        }

        return copy;
    }

    @Override
    public void m_6877_(@NotNull Player player) {
        super.m_6877_(player);

        // Only inputs 0-2 are handed back; slot 3 is left as it is, since it is rebuilt from the
        // inputs.
        if (!player.m_9236_().f_46443_) {
            // Return items from input slots to player or drop them
            for (int i = 0; i < 3; i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.m_41619_()) {
                    // If m_36054_ reports that the stack did not fit, the stack is passed to
                    // m_36176_ instead.
                    if (!player.m_150109_().m_36054_(stack)) {
                        player.m_36176_(stack, false);
                    }
                    handler.setStackInSlot(i, ItemStack.f_41583_); // clear to avoid duplication
                }
            }
        }
    }
}
