package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class CurseFishingHandler {

    @SubscribeEvent
    public static void onItemFished(ItemFishedEvent event) {
        Player player = event.getEntity();

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        // The curse on either hand counts, whatever item that hand holds.
        boolean hasCurseRod = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), mainHand) > 0 ||
                EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), offHand) > 0;

        if (hasCurseRod) {
            NonNullList<ItemStack> drops = event.getDrops();

            for (int i = drops.size() - 1; i >= 0; i--) {
                ItemStack drop = drops.get(i);

                // Every drop except Items.f_42529_ has its count doubled in place; for example, a
                // stack of 3 becomes 6.
                if (!drop.m_150930_(Items.f_42529_)) {
                    drop.m_41764_(drop.m_41613_() * 2);
                }
            }

            // With the curse, a level-1 curse book is given to the player when the roll is below
            // 0.2; without it, the threshold is 0.02, ten times lower. The hook drops its own list,
            // not the event's copy, so the book goes to the player directly.
            if (player.m_217043_().m_188501_() < 0.2f) {
                ItemStack curseBook = new ItemStack(Items.f_42690_);
                curseBook.m_41663_(ModEnchantments.CURSE.get(), 1);
                ItemHandlerHelper.giveItemToPlayer(player, curseBook);
            }
        } else {

            if (player.m_217043_().m_188501_() < 0.02f) {
                ItemStack curseBook = new ItemStack(Items.f_42690_);
                curseBook.m_41663_(ModEnchantments.CURSE.get(), 1);
                ItemHandlerHelper.giveItemToPlayer(player, curseBook);
            }
        }
    }
}
