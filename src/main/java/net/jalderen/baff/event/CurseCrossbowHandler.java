/*
 * Turns each newly spawned player-fired arrow into a volley when the shooter holds a cursed
 * crossbow. The original arrow's m_36789_ value is doubled, and five extra arrows are spawned at
 * its position with its motion plus a small random spread. The static isProcessing flag guards the
 * spawn loop, and the finally block clears it even if spawning throws.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseCrossbowHandler {

    // Set while the extra arrows are spawned so they don't trigger this handler again
    private static boolean isProcessing = false;

    @SubscribeEvent
    public static void onProjectileShoot(EntityJoinLevelEvent event) {
        // Checked first so that the five arrows added by the loop below return here instead of
        // each spawning five more.
        if (isProcessing) return;

        // Arrows that a loaded chunk brings back were handled when they were shot.
        if (event.loadedFromDisk()) return;

        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (!(event.getEntity() instanceof AbstractArrow arrow)) return;

        if (arrow.m_19749_() == null || !(arrow.m_19749_() instanceof Player player)) {
            return;
        }

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();
        ItemStack crossbow = null;

        // The main hand wins: an off-hand crossbow is used only when the main hand holds no
        // crossbow, so a cursed off-hand crossbow is ignored if the main hand has an uncursed one.
        if (mainHand.m_41720_() instanceof CrossbowItem) {
            crossbow = mainHand;
        } else if (offHand.m_41720_() instanceof CrossbowItem) {
            crossbow = offHand;
        }

        if (crossbow == null) return;

        int curseLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), crossbow);
        if (curseLevel <= 0) return;

        try {
            isProcessing = true;

            // Doubled before the loop, so each extra arrow, which copies the value afterwards,
            // gets the doubled figure too; for example, 2.0 becomes 4.0 on all six arrows.
            arrow.m_36781_(arrow.m_36789_() * 2.0);

            Vec3 motion = arrow.m_20184_();
            Vec3 pos = arrow.m_20182_();

            for (int i = 0; i < 5; i++) {
                AbstractArrow extraArrow = new Arrow(level, player);
                extraArrow.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                extraArrow.m_5602_(player);

                // Each axis offset is (roll − 0.5) × 0.1, so a roll of 0.8 adds 0.03 and a roll of
                // 0.2 subtracts 0.03.
                double spreadX = (player.m_217043_().m_188500_() - 0.5) * 0.1;
                double spreadY = (player.m_217043_().m_188500_() - 0.5) * 0.1;
                double spreadZ = (player.m_217043_().m_188500_() - 0.5) * 0.1;

                extraArrow.m_20334_(motion.f_82479_ + spreadX, motion.f_82480_ + spreadY, motion.f_82481_ + spreadZ);
                extraArrow.m_36781_(arrow.m_36789_());
                extraArrow.m_36762_(arrow.m_36792_());
                // CREATIVE_ONLY keeps the volley from handing five extra arrows back to the player
                // per shot outside creative mode.
                extraArrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

                level.m_7967_(extraArrow);
            }

        } finally {
            isProcessing = false;
        }
    }
}
