// Stand-in for Minecraft's ServerPlayer: opens menus (telling the client joined to this server to
// open its own), breaks blocks, and holds advancement progress.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    @Override public OptionalInt m_5893_(@Nullable MenuProvider provider) { return openMenu(provider, buf -> {}); }

    public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (provider == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        Minecraft mc = Minecraft.m_91087_();
        // The client screen opens by a direct call, only when the running client's connection
        // belongs to this player, instead of by the open-screen packet Minecraft sends.
        if (mc != null && mc.m_91403_() != null && mc.m_91403_().serverPlayer == this)
            MenuScreens.create(menu.m_6772_(), mc, containerCounter, provider.m_5446_(), buf);
        return OptionalInt.of(containerCounter);
    }

    @Override public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        super.m_6915_();
    }
}
