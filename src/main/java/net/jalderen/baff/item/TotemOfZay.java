/*
 * Defines a single-stack rare item that keeps a count of remaining uses in its NBT tag and shows
 * that count in its tooltip as uses out of MAX_USES.
 */
package net.jalderen.baff.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TotemOfZay extends Item {

    /**
     * Also the value reported when a stack has no stored count, so a fresh totem shows 8 of 8.
     */
    public static final int MAX_USES = 8;
    private static final String NBT_USES = "UsesRemaining";

    public TotemOfZay() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The count and MAX_USES fill the translation's two arguments, for example 7 and 8 after
        // one decrement.
        int usesRemaining = getUsesRemaining(stack);
        tooltip.add(Component.m_237110_("item.baff.totem_of_zay.tooltip",
                usesRemaining, MAX_USES).m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("item.baff.totem_of_zay.desc").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    public static int getUsesRemaining(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A missing tag or a missing key both fall back to MAX_USES, so stacks made without
        // createTotem still read as full.
        if (tag != null && tag.m_128441_(NBT_USES)) {
            return tag.m_128451_(NBT_USES);
        }
        return MAX_USES;
    }

    public static void setUsesRemaining(ItemStack stack, int uses) {
        stack.m_41784_().m_128405_(NBT_USES, uses);
    }

    public static void decrementUses(ItemStack stack) {
        // Reads through getUsesRemaining, so a fresh stack with no key goes from the default 8 to
        // a stored 7.
        int current = getUsesRemaining(stack);
        setUsesRemaining(stack, current - 1);
    }

    public static ItemStack createTotem() {
        ItemStack stack = new ItemStack(ModItems.TOTEM_OF_ZAY.get());
        // Writing the count here puts the key in the tag even though the getter would default to
        // the same value.
        setUsesRemaining(stack, MAX_USES);
        return stack;
    }
}
