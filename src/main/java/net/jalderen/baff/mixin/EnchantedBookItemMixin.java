/*
 * Mixes into EnchantedBookItem's hover text so that a book storing the baff:curse enchantment
 * shows its curse line as a bare aqua "Curse".
 */
package net.jalderen.baff.mixin;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnchantedBookItem.class)
public class EnchantedBookItemMixin {
    // Replaces the first tooltip line containing "Curse" with an aqua line when the book holds baff:curse.
    // It runs at TAIL, after the method has added the lines of the book's stored enchantments.
    @Inject(method = "appendHoverText", at = @At("TAIL"))
    private void modifyTooltip(ItemStack stack, Level level, List<Component> tooltipComponents,
                               TooltipFlag isAdvanced, CallbackInfo ci) {
        ListTag enchantments = EnchantedBookItem.m_41163_(stack);

        for (int i = 0; i < enchantments.size(); i++) {
            CompoundTag enchant = enchantments.m_128728_(i);
            String enchantId = enchant.m_128461_("id");

            // Matching is on the exact id string, so only a stored "baff:curse" entry triggers the
            // rewrite.
            if (enchantId.equals("baff:curse")) {
                for (int j = 0; j < tooltipComponents.size(); j++) {
                    Component component = tooltipComponents.get(j);
                    String text = component.getString();

                    // The search is on rendered text, so it depends on the display language and
                    // matches any line containing the substring.
                    if (text.contains("Curse")) {
                        MutableComponent newComponent =
                                Component.m_237113_("Curse").m_130940_(ChatFormatting.AQUA);
                        // The replacement is the literal word alone, so any level numeral or other
                        // text on the original line is dropped.
                        tooltipComponents.set(j, newComponent);
                        // Only one line is replaced for each matching entry; if the id appears
                        // twice, the second pass finds the already replaced "Curse" line and
                        // overwrites it with an identical one.
                        break;
                    }
                }
            }
        }
    }
}
