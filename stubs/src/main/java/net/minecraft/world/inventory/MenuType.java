// Stand-in for Minecraft's MenuType: builds a menu of its kind (Forge's form reads extra data from a buffer).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

    public T m_39985_(int containerId, Inventory inventory) { return create(containerId, inventory, null); }

    public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData) { return factory.create(containerId, inventory, extraData); }
}
