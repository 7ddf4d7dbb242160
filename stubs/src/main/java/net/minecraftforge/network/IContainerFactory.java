// Stand-in for Forge's IContainerFactory: builds a menu from the open-screen buffer.
package net.minecraftforge.network;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> {
    T create(int windowId, Inventory inv, @Nullable FriendlyByteBuf data);
}
