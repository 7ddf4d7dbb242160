// Stand-in for Minecraft's client: the player's level, connection and open screen (no window).
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static @Nullable Minecraft instance;
    public @Nullable ClientLevel f_91073_;
    public @Nullable LocalPlayer f_91074_;
    public @Nullable Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final ItemColors itemColors = new ItemColors();
    private @Nullable ClientPacketListener connection;

    public Minecraft() { instance = this; }

    public static @Nullable Minecraft m_91087_() { return instance; }

    public @Nullable ClientPacketListener m_91403_() { return connection; }

    public ItemColors m_91298_() { return itemColors; }

    /** Joins a world: the connection to its server, the level and the local player in it. */
    public void joinWorld(ClientPacketListener connection, ClientLevel level, LocalPlayer player) {
        this.connection = connection;
        this.f_91073_ = level;
        this.f_91074_ = player;
    }

    /**
     * Screens always get 427 by 240 here, not the scaled window size; null stays null, where
     * Minecraft may open the title or death screen.
     */
    public void m_91152_(@Nullable Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 427, 240);
    }
}
