// Stand-in for Minecraft's GameEvent (vibrations are not simulated).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_223704_ = new GameEvent();
}
