// Stand-in for Minecraft's UsedTotemTrigger: records each trigger (player and stack).
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger {
    public final List<ServerPlayer> triggeredBy = new ArrayList<>();

    public void m_74431_(ServerPlayer player, ItemStack stack) { triggeredBy.add(player); }
}
