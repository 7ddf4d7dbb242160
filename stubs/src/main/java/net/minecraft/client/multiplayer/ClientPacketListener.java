// Stand-in for Minecraft's ClientPacketListener: the client's link to the server it joined.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;

public class ClientPacketListener {
    private final RecipeManager recipeManager;
    /** This client's player on the (integrated) server, which receives what the client sends. */
    public final @Nullable ServerPlayer serverPlayer;

    public ClientPacketListener(RecipeManager recipeManager, @Nullable ServerPlayer serverPlayer) {
        this.recipeManager = recipeManager;
        this.serverPlayer = serverPlayer;
    }

    public RecipeManager m_105141_() { return recipeManager; }
}
