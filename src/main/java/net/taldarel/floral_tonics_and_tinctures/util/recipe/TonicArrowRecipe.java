/*
 * Implements a special crafting recipe in which one ModItems.TONIC stack and four Items.f_42412_
 * stacks, in any arrangement, produce four Items.f_42738_ carrying the tonic's potion. matches
 * checks the grid, assemble builds the output from the first tonic found, and getRemainingItems
 * puts an Items.f_42590_ in the tonic's slot; the overrides at the end route to these methods, and
 * the serializer comes from ModRecipes.
 */
package net.taldarel.floral_tonics_and_tinctures.util.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class TonicArrowRecipe extends CustomRecipe implements CraftingRecipe {
    public TonicArrowRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    /**
     * Every non-empty slot must hold either the tonic or Items.f_42412_; any other item, or a
     * second tonic, fails at once.
     */
    public boolean matches(CraftingContainer inv, Level level) {
        ItemStack tonic = ItemStack.f_41583_;
        int arrowCount = 0;

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                if (stack.m_150930_(ModItems.TONIC.get())) {
                    if (!tonic.m_41619_()) {
                        return false;
                    }
                    tonic = stack;
                }
                else if (stack.m_150930_(Items.f_42412_)) {
                    // Counts occupied slots, not stack sizes, so four slots each holding several
                    // items still give arrowCount 4.
                    arrowCount++;
                }
                else {
                    return false;
                }
            }
        }

        // Needs exactly one tonic and exactly four such slots: a tonic plus five Items.f_42412_
        // slots gives arrowCount 5 and fails.
        if (tonic.m_41619_() || arrowCount != 4) {
            return false;
        }
        Potion potion = PotionUtils.m_43579_(tonic);
        // A tonic whose potion from PotionUtils.m_43579_ is Potions.f_43598_ is rejected; assemble
        // checks this again.
        return potion != Potions.f_43598_;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess registryAccess) {
        ItemStack tonic = ItemStack.f_41583_;
        
        // Relies on matches having allowed only one tonic, so taking the first one found is
        // enough.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_150930_(ModItems.TONIC.get())) {
                tonic = stack;
                break;
            }
        }

        if (tonic.m_41619_()) {
            return ItemStack.f_41583_;
        }

        Potion potion = PotionUtils.m_43579_(tonic);
        if (potion == Potions.f_43598_) {
            return ItemStack.f_41583_;
        }

        // The output count is fixed at four, whatever the stack sizes in the grid.
        ItemStack result = new ItemStack(Items.f_42738_, 4);
        PotionUtils.m_43549_(result, potion);
        return result;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer inv) {
        // Starts with one empty stack per slot; slots with neither a tonic nor a remainder stay
        // empty.
        NonNullList<ItemStack> list = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
        
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_150930_(ModItems.TONIC.get())) {
                // The tonic slot gets an Items.f_42590_ stack instead of any remainder the tonic
                // itself defines.
                list.set(i, new ItemStack(Items.f_42590_));
            } else if (stack.hasCraftingRemainingItem()) {
                list.set(i, stack.getCraftingRemainingItem());
            }
        }
        
        return list;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Five slots are needed for one tonic and four other items: a 2 by 2 grid gives 4 and is
        // refused, while a 3 by 3 grid gives 9 and is accepted.
        return width * height >= 5;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.TONIC_ARROW_SERIALIZER.get();
    }

    // Recipe entry points delegate to the named implementations above
    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
        return getRemainingItems(container);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return assemble(container, access);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        return matches(container, level);
    }
}
