/*
 * Strengthens projectiles when they newly join the world and their owner is a player with a cursed
 * item in the main hand. Arrows from a bow or crossbow have m_36789_ doubled, for example 2.0 to
 * 4.0. A trident has the same value doubled, and the vector from m_20184_ is passed through
 * m_82490_ with 1.5 and set back. The arrow and trident checks run one after the other, and each
 * returns nothing early.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseProjectileHandler {

    @SubscribeEvent
    public static void onArrowShoot(EntityJoinLevelEvent event) {
        // Projectiles that a loaded chunk brings back were handled when they were shot.
        if (event.loadedFromDisk()) return;

        if (event.getEntity() instanceof AbstractArrow arrow) {
            if (arrow.m_19749_() instanceof Player player) {
                // Only the main hand is checked, so a cursed bow held in the off hand changes
                // nothing.
                ItemStack weapon = player.m_21205_();

                if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), weapon) > 0) {
                    // A cursed main-hand item that is neither a bow nor a crossbow leaves the
                    // arrow unchanged.
                    if (weapon.m_41720_() instanceof BowItem) {
                        arrow.m_36781_(arrow.m_36789_() * 2.0);
                    } else if (weapon.m_41720_() instanceof CrossbowItem) {
                        arrow.m_36781_(arrow.m_36789_() * 2.0);
                    }
                }
            }
        }

        if (event.getEntity() instanceof ThrownTrident trident) {
            if (trident.m_19749_() instanceof Player player) {
                ItemStack weapon = player.m_21205_();

                if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), weapon) > 0) {
                    trident.m_36781_(trident.m_36789_() * 2.0);
                    // The m_20184_ vector is run through m_82490_(1.5) and written back with
                    // m_20256_ when the trident joins the world, before it first moves.
                    trident.m_20256_(trident.m_20184_().m_82490_(1.5));
                }
            }
        }
    }
}
