// Stand-in for Minecraft's EnchantmentHelper: an enchantment's level read from the stack's Enchantments list by registry id.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Returns the level stored for the enchantment's registry id, clamped to 0 through 255, or 0.
 */
public class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (new ResourceLocation(entry.m_128461_("id")).equals(id)) {
                return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
            }
        }
        return 0;
    }
}
