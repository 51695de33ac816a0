/*
 * Reads the curse level of the main-hand stack of the player whose break speed is being computed;
 * the event's speed is not altered here, and the speed changes are made in
 * CurseEnchantmentHandler.onBreakSpeed.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseDurabilityHandler {

    @SubscribeEvent
    public static void onItemDamage(PlayerEvent.BreakSpeed event) {

        ItemStack tool = event.getEntity().m_21205_();
        int curseLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), tool);

        if (curseLevel > 0) {
        }
    }
}
