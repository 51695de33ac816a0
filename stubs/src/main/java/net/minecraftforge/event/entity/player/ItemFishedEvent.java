// Stand-in for Forge's ItemFishedEvent (the catch, as a changeable list, and the hook's player).
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;

public class ItemFishedEvent extends PlayerEvent {
    private final NonNullList<ItemStack> stacks = NonNullList.m_122779_();
    private final FishingHook hook;

    public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, FishingHook hook) {
        super(hook.m_37168_());
        this.stacks.addAll(stacks);
        this.hook = hook;
    }

    public NonNullList<ItemStack> getDrops() { return stacks; }
}
