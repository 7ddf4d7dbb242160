// Stand-in for Minecraft's LocalPlayer: closing a container tells the server, then closes the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level) {
        super(level);
        this.minecraft = minecraft;
    }

    @Override public void m_6915_() {
        if (minecraft.m_91403_() != null && minecraft.m_91403_().serverPlayer != null) minecraft.m_91403_().serverPlayer.m_6915_();
        minecraft.m_91152_(null);
        super.m_6915_();
    }
}
