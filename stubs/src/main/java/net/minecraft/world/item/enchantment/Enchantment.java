// Stand-in for Minecraft's Enchantment: rarity, category, slots, curse flag, and its tooltip name from the registry id.
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    private final Rarity rarity;
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.slots = slots;
    }

    public boolean m_6589_() { return false; }

    /** The translated name, red for a curse and gray otherwise; the level's numeral is left out. */
    public Component m_44700_(int level) {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return Component.m_237115_("enchantment." + id.m_135827_() + "." + id.m_135815_()).m_130940_(m_6589_() ? ChatFormatting.RED : ChatFormatting.GRAY);
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
