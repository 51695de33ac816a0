/*
 * Keeps cursed items from being thrown away: a toss of a cursed stack is cancelled and the stack
 * is put back into the player's inventory. isCursed is the shared curse test, used both for that
 * check and by canRemoveFromSlot.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseInventoryHandler {

    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        ItemStack stack = event.getEntity().m_32055_();

        if (isCursed(stack)) {
            event.setCanceled(true);

            if (event.getPlayer() != null) {
                Player player = event.getPlayer();

                // When m_36054_ returns false, the stack is placed in the first slot, scanning
                // from index 0, whose stack passes m_41619_; if no slot does, nothing more is
                // tried.
                if (!player.m_150109_().m_36054_(stack)) {
                    for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                        if (player.m_150109_().m_8020_(i).m_41619_()) {
                            player.m_150109_().m_6836_(i, stack);
                            break;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
    }

    public static boolean isCursed(ItemStack stack) {
        return EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack) > 0;
    }

    /**
     * True exactly when the stack does not carry the curse at level 1 or more.
     */
    public static boolean canRemoveFromSlot(ItemStack stack) {
        return !isCursed(stack);
    }
}
