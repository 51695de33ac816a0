// Stand-in for Minecraft's GameEvent (the one the mod sends).
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223697_ = new GameEvent("item_interact_finish");
}
