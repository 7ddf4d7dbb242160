/*
 * Runs the server and client side of a portable herbalism kit menu whose 22 kit slots live in one
 * item handler stored inside the kit's own item stack. The kit slots are added first (inputs 0–2,
 * output 3, storage 4–21), so menu indices 0–21 match handler indices, and the player's inventory
 * and hotbar follow as menu indices 22–57. A change to any input slot re-runs the recipe lookup,
 * which fills or clears the output slot. Taking the output uses up one of each input. The handler
 * is read from the stack's "Inventory" tag when the menu opens and written back to it when the
 * menu closes.
 */
package net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.menu.ModMenuTypes;
import net.taldarel.floral_tonics_and_tinctures.util.ModTags;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;

public class HerbalismKitMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
    /**
     * Maps handler index to its menu slot for indices 0–21 only; the player inventory slots are
     * not put in this map.
     */
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    private final Player player;
    private final Level level;
    /**
     * Holds 22 stacks: 0–2 recipe inputs, 3 recipe output, 4–21 filtered storage.
     */
    private final ItemStackHandler internal = new ItemStackHandler(22) {
        @Override
        protected void onContentsChanged(int slot) {
            // Slots 0-2 are the recipe inputs
            if (slot >= 0 && slot <= 2) {
                // Writes to slot 3 also call this hook but fall outside 0–2, so updateOutput never
                // triggers itself.
                updateOutput();
            }
        }
    };
    private final ItemStack bagStack;

    public HerbalismKitMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        // Reads the kit stack from the open packet and hands it to the main constructor.
        this(id, inv, buf.m_130267_());
    }

    public HerbalismKitMenu(int id, Inventory inv, ItemStack stack) {
        super(ModMenuTypes.HERBALISM_KIT.get(), id);
        this.player = inv.f_35978_;
        this.level = inv.f_35978_.m_9236_();
        this.bagStack = stack;
        // A kit with no tag, or with a tag lacking "Inventory", starts with 22 empty slots.
        if (bagStack.m_41782_() && bagStack.m_41783_().m_128441_("Inventory")) {
            internal.deserializeNBT(bagStack.m_41783_().m_128469_("Inventory"));
        }
        // The first input accepts only the two listed items; any other stack is refused when
        // placed or shift-clicked in.
        customSlots.put(0, m_38897_(new SlotItemHandler(internal, 0, 17, 66) {
            @Override public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42501_) || stack.m_150930_(Items.f_42591_);
            }
        }));
        customSlots.put(1, m_38897_(new SlotItemHandler(internal, 1, 35, 66) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Accepts anything except another herbalism kit.
                return !stack.m_150930_(ModItems.HERBALISM_KIT.get());
            }
        }));
        customSlots.put(2, m_38897_(new SlotItemHandler(internal, 2, 26, 84) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42590_);
            }
        }));
        // Output slot: taking the result consumes one of each input
        customSlots.put(3, m_38897_(new SlotItemHandler(internal, 3, 135, 76) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
            // For each non-empty input, takes one item off and writes the stack back, which fires
            // updateOutput. An input holding 1 item becomes empty, so the recipe may stop matching
            // and the output clears.
            @Override public void m_142406_(Player player, ItemStack stack) {
                for (int i = 0; i < 3; i++) {
                    ItemStack input = internal.getStackInSlot(i);
                    if (!input.m_41619_()) {
                        input.m_41774_(1);
                        internal.setStackInSlot(i, input);
                    }
                }
                updateOutput();
                // The sound plays only on the server level, which sends it to nearby players.
                if (!level.m_5776_()) {
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.BLOCKS, 1f, 1.5f);
                }
                super.m_142406_(player, stack);
            }
        }));
        // Eighteen storage slots in two rows of nine, 18 px apart; entry i becomes handler and
        // menu index i + 4, so 4–12 are the top row and 13–21 the bottom.
        int[][] positions = {
                {8, 21}, {26, 21}, {44, 21}, {62, 21}, {80, 21}, {98, 21}, {116, 21}, {134, 21}, {152, 21},
                {8, 39}, {26, 39}, {44, 39}, {62, 39}, {80, 39}, {98, 39}, {116, 39}, {134, 39}, {152, 39},
        };
        for (int i = 0; i < positions.length; i++) {
            int index = i + 4;
            int x = positions[i][0];
            int y = positions[i][1];
            addStorageSlot(index, x, y, internal);
        }
        int startX = 9;
        int startY = 113;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9–35 fill three rows; for example, row 1, col 2 maps to index
                // 2 + 9 + 9 = 20 at x 9 + 36 = 45, y 113 + 18 = 131.
                m_38897_(new Slot(inv, col + row * 9 + 9, startX + col * 18, startY + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0–8 sit at y 171, a 4 px gap below the third row, which ends at 113 +
            // 36 + 18 = 167.
            m_38897_(new Slot(inv, col, startX + col * 18,startY + 58));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Compares object identity, not contents, so the menu stays valid only while this exact
        // stack object is in the main or off hand.
        return player.m_21205_() == bagStack || player.m_21206_() == bagStack;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack movedStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            movedStack = slotStack.m_41777_();

            int kitStart = 0;
            int kitEnd = 21;
            int invStart = 22;
            int invEnd = this.f_38839_.size() - 1;

            if (index >= kitStart && index <= kitEnd) {
                // Kit slots empty into the player range starting from the last slot, so hotbar
                // slots are tried before the main inventory.
                if (!this.m_38903_(slotStack, invStart, invEnd + 1, true)) return ItemStack.f_41583_;
            } else {
                // Player stacks go into kit slots 0–21 in order, and each slot's filter decides;
                // the output slot refuses all items.
                if (!this.m_38903_(slotStack, kitStart, kitEnd + 1, false)) return ItemStack.f_41583_;
            }

            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // When no item moved, returning empty stops the shift-click.
            if (slotStack.m_41613_() == movedStack.m_41613_()) return ItemStack.f_41583_;

            // For the output slot this runs its take logic, so a shift-clicked result also uses up
            // the inputs.
            slot.m_142406_(player, slotStack);
        }

        return movedStack;
    }

    @Override
    public Map<Integer, Slot> get() {
        return customSlots;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Creates the tag if it is missing, then replaces "Inventory" with the current handler
        // contents so the kit keeps its items.
        CompoundTag tag = bagStack.m_41784_();
        tag.m_128365_("Inventory", internal.serializeNBT());
        player.m_5496_(SoundEvents.f_11678_, 1f, 1.5f);
    }

    private Slot addStorageSlot(int index, int x, int y, ItemStackHandler handler) {
        Slot slot = m_38897_(new SlotItemHandler(handler, index, x, y) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Storage slots accept only items in the HERBALISM_GUI_ALLOWED tag.
                return stack.m_204117_(ModTags.Items.HERBALISM_GUI_ALLOWED);
            }
        });
        customSlots.put(index, slot);
        return slot;
    }

    private void updateOutput() {
        // Client menus skip the lookup; the output comes from the server's recipe check.
        if (level.f_46443_) return;
        // Copies the three inputs into a throwaway container, because the recipe match and
        // assemble calls take that container type.
        SimpleContainer input = new SimpleContainer(3);
        for (int i = 0; i < 3; i++) {
            input.m_6836_(i, internal.getStackInSlot(i));
        }
        // When several herbalism recipes match, the first one the recipe manager returns wins;
        // with no match the output is cleared.
        level.m_7465_()
                .m_44013_(ModRecipeTypes.HERBALISM.get())
                .stream()
                .filter(recipe -> recipe.m_5818_(input, level))
                .findFirst()
                .ifPresentOrElse(
                        recipe -> internal.setStackInSlot(3, recipe.m_5874_(input, level.m_9598_())),
                        () -> internal.setStackInSlot(3, ItemStack.f_41583_)
                );
    }
}
