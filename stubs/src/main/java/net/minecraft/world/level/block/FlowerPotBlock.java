// Stand-in for Minecraft's FlowerPotBlock (Forge's form: an empty pot knows the full pot of each plant).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    private final @Nullable Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> content;

    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.content = content;
    }

    public Block m_53560_() { return content.get(); }

    public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) { fullPots.put(flower, fullPot); }

    /** An empty pot used with a plant it knows becomes that plant's full pot. */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // A full pot, or an item with no known full pot, gives PASS here; vanilla instead hands a
        // full pot's plant back to the player and consumes the click.
        Supplier<? extends Block> full = held.m_41720_() instanceof BlockItem item && m_53560_() == Blocks.f_50016_
                ? getEmptyPot().fullPots.get(BuiltInRegistries.f_256975_.m_7981_(item.m_40614_())) : null;
        if (full == null) return InteractionResult.PASS;
        level.m_7731_(pos, full.get().m_49966_(), 3);
        if (!player.m_150110_().f_35937_) held.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
