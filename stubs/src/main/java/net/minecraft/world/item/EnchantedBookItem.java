// Stand-in for Minecraft's EnchantedBookItem: its tooltip lists the stored enchantments, then the applied mixins' injectors run at TAIL.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Lists stored enchantments in the tooltip, then runs the appendHoverText TAIL injectors through
 * StandInLoader, where the game would apply mixins.
 */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    public static ListTag m_41163_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128437_("StoredEnchantments", 10) : new ListTag();
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        ItemStack.m_41709_(tooltip, m_41163_(stack));
        StandInLoader.runInjectors(EnchantedBookItem.class, "appendHoverText", "TAIL", this, stack, level, tooltip, flag);
    }
}
