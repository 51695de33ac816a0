/*
 * Applies the curse's gameplay effects through separate Forge event listeners that share no state.
 * They cover per-tick armour effects and particles, m_20254_ on sword hits, damage reflection
 * through a cursed shield, faster mining with cursed tools, and duplicated block drops. Each
 * listener reads the curse level from the relevant stack on its own and acts only when it is above
 * zero, so the listeners do not depend on one another's order.
 */
package net.jalderen.baff.event;

import java.util.List;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseEnchantmentHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Limits the work to the END phase; without this check the effects below would be applied
        // in both phases of every tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        // A full set means all four armour slots carry the curse; the loop stops at the first slot
        // without it.
        boolean hasFullSet = true;
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack armor = player.m_6844_(slot);
            if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), armor) <= 0) {
                hasFullSet = false;
                break;
            }
        }

        // Particles are sent only from a server level, and only on ticks where f_19797_ is a
        // multiple of 5, such as 0, 5 and 10.
        if (hasFullSet && player.m_9236_() instanceof ServerLevel level) {
            if (player.f_19797_ % 5 == 0) {
                double x = player.m_20185_();
                double y = player.m_20186_() + 1.0;
                double z = player.m_20189_();

                // Three particles per burst. Offsets are (roll − 0.5) × 1.5 sideways and roll ×
                // 2.0 upward from a point raised by 1.0, so a roll of 0.9 gives 0.6 sideways and
                // 1.8 up.
                for (int i = 0; i < 3; i++) {
                    double offsetX = (player.m_217043_().m_188500_() - 0.5) * 1.5;
                    double offsetY = player.m_217043_().m_188500_() * 2.0;
                    double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 1.5;

                    level.m_8767_(ParticleTypes.f_123809_, x + offsetX, y + offsetY, z + offsetZ, 1, 0, 0, 0, 0.02);
                }
            }
        }

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        // Effects last 20 ticks and are reapplied every tick, so they stay on while the item is
        // worn and run out within 20 ticks after it is taken off.
        if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), boots) > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, false, false));
        }

        // Any single cursed armour piece is enough for f_19607_, unlike the full-set check used
        // for particles.
        if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), chest) > 0 ||
                EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), helmet) > 0 ||
                EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), legs) > 0 ||
                EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), boots) > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0, false, false));
        }
    }

    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();

        // Calls m_20254_(5) on the target only when the main-hand stack is cursed and is a
        // SwordItem, and the target is a LivingEntity; other entities are left alone.
        if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), weapon) > 0) {
            if (weapon.m_41720_() instanceof SwordItem) {
                if (event.getTarget() instanceof LivingEntity target) {
                    target.m_20254_(5);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            DamageSource source = event.getSource();

            // Reflection needs the hurt player to pass the m_21254_ check and the stack from
            // m_21211_ to be cursed; damage whose m_7639_ is not a LivingEntity is not reflected.
            if (player.m_21254_()) {
                ItemStack shield = player.m_21211_();
                if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), shield) > 0) {
                    if (source.m_7639_() instanceof LivingEntity attacker) {
                        // Returns 55% of the incoming amount to the attacker, so 10.0 incoming
                        // sends back 5.5; the player's own damage amount is left unchanged.
                        float reflectedDamage = event.getAmount() * 0.55f;
                        attacker.m_6469_(player.m_269291_().m_269374_(player), reflectedDamage);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        ItemStack tool = player.m_21205_();

        // Each multiplier applies to the event's original speed rather than any new speed already
        // set: pickaxe ×2.5, axe ×2.0 and shovel ×1.5. For example, 4.0 becomes 10.0 with a
        // pickaxe.
        if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), tool) > 0) {
            if (tool.m_41720_() instanceof PickaxeItem) {
                event.setNewSpeed(event.getOriginalSpeed() * 2.5f);
            } else if (tool.m_41720_() instanceof ShovelItem) {
                event.setNewSpeed(event.getOriginalSpeed() * 1.5f);
            } else if (tool.m_41720_() instanceof AxeItem) {
                event.setNewSpeed(event.getOriginalSpeed() * 2.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack tool = player.m_21205_();

        // Only a cursed pickaxe, shovel, axe or shears adds drops; other cursed items break blocks
        // normally.
        if (EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), tool) > 0) {
            if ((tool.m_41720_() instanceof PickaxeItem || tool.m_41720_() instanceof ShovelItem ||
                    tool.m_41720_() instanceof AxeItem || tool.m_41720_() instanceof ShearsItem)) {

                BlockState blockState = event.getState();
                BlockPos pos = event.getPos();
                // The cast requires the break to be handled on the server.
                ServerLevel level = (ServerLevel) player.m_9236_();

                // Recomputes the block's drops for this player and tool with a null block entity.
                // Each stack is copied and spawned as an extra ItemEntity at the block centre
                // (+0.5 on each axis), in addition to the break itself, which is not cancelled.
                List<ItemStack> drops = Block.m_49874_(blockState, level, pos, null, player, tool);

                for (ItemStack drop : drops) {
                    ItemStack extraDrop = drop.m_41777_();
                    ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, extraDrop);
                    level.m_7967_(itemEntity);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
        }
    }
}
