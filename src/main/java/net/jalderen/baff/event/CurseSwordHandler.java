/*
 * When a player attacks while holding a SwordItem that carries the mod's curse enchantment, this
 * static handler gathers living entities in a box around the attacker, skips the attacker and the
 * struck target, and hurts and ignites those that also pass a second check against 3. It keeps no
 * state between attacks; the annotation alone wires it to the event bus.
 */
package net.jalderen.baff.event;

import java.util.List;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseSwordHandler {

    @SubscribeEvent
    public static void onSwordAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();

        // Both checks must hold: the item has to be a SwordItem and the tag-based curse level has
        // to be positive, so a level of 0 leaves the attack unchanged.
        if (weapon.m_41720_() instanceof SwordItem &&
                EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), weapon) > 0) {

            // Hurt and ignite nearby entities other than the attacked target
            AABB area = new AABB(
                    player.m_20185_() - 3, player.m_20186_() - 1, player.m_20189_() - 3,
                    player.m_20185_() + 3, player.m_20186_() + 3, player.m_20189_() + 3
            );

            // The box reaches 3 blocks each way horizontally but only 1 below and 3 above the
            // player's position, so it measures 6 by 4 by 6.
            List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(
                    LivingEntity.class,
                    area,
                    e -> e != player && e != event.getTarget()
            );

            for (LivingEntity entity : nearbyEntities) {
                // This second test against 3 runs on each entity the box query returned, so only
                // entities passing both the box and this check are affected.
                if (entity.m_20270_(player) <= 3) {
                    // Damage is half the attacker's value for Attributes.f_22281_; for example, a
                    // value of 8 deals 4.0 to each affected entity.
                    entity.m_6469_(player.m_269291_().m_269075_(player),
                            (float)(player.m_21133_(Attributes.f_22281_) * 0.5));
                    entity.m_20254_(3);
                }
            }
        }
    }
}
