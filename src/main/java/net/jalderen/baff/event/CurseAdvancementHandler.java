/*
 * Runs at the end of each server player's tick, when f_19797_ % 40 is 0. It grants
 * baff:the_first_route when the player holds a CURSE-enchanted item anywhere, and
 * baff:covered_in_curse when all four armor slots carry CURSE. Two in-memory maps keyed by player
 * UUID record a successful grant so the check is skipped afterwards. grantAdvancement looks up the
 * advancement and awards each remaining criterion.
 */
package net.jalderen.baff.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.jalderen.baff.BAFF;
import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseAdvancementHandler {
    /**
     * The flags live only in memory and start empty after a restart; they become true only when
     * grantAdvancement returns true.
     */
    private static final Map<UUID, Boolean> firstCurseGranted = new HashMap<>();
    private static final Map<UUID, Boolean> fullArmorGranted = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer serverPlayer)) return;
        if (serverPlayer.f_19797_ % 40 != 0) return; // every 2s

        UUID playerId = serverPlayer.m_20148_();
        // putIfAbsent seeds false for a new UUID, so the get calls below never unbox null.
        firstCurseGranted.putIfAbsent(playerId, false);
        fullArmorGranted.putIfAbsent(playerId, false);

        // Check for curse (any item, any slot)
        if (!firstCurseGranted.get(playerId) && hasAnyCursedItem(serverPlayer)) {
            BAFF.LOGGER.info("Player {} has a cursed item, granting The First Route", serverPlayer.m_7755_().getString());
            // If the advancement is missing or already done, grantAdvancement returns false and
            // the flag stays false, so the check and its log lines repeat on the next pass.
            if (grantAdvancement(serverPlayer, "the_first_route")) {
                firstCurseGranted.put(playerId, true);
                BAFF.LOGGER.info("Successfully granted The First Route to {}", serverPlayer.m_7755_().getString());
            }
        }

        // Check for full cursed armor
        if (!fullArmorGranted.get(playerId) && hasFullCursedArmor(serverPlayer)) {
            BAFF.LOGGER.info("Player {} has full cursed armor, granting Covered in Curse", serverPlayer.m_7755_().getString());
            if (grantAdvancement(serverPlayer, "covered_in_curse")) {
                fullArmorGranted.put(playerId, true);
            }
        }
    }

    private static boolean hasAnyCursedItem(ServerPlayer player) {
        // Check equipment
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(slot);
            if (!stack.m_41619_() && EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack) > 0) {
                BAFF.LOGGER.info("Found cursed item in equipment slot {}: {}", slot, stack.m_41611_().getString());
                return true;
            }
        }
        // Check inventory
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack) > 0) {
                BAFF.LOGGER.info("Found cursed item in inventory slot {}: {}", i, stack.m_41611_().getString());
                return true;
            }
        }
        return false;
    }

    private static boolean hasFullCursedArmor(ServerPlayer player) {
        // All four armor slots must hold an ArmorItem with CURSE above 0; a cursed helmet,
        // chestplate and leggings with plain boots returns false.
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack armor = player.m_6844_(slot);
            if (!(armor.m_41720_() instanceof ArmorItem) || EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), armor) <= 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean grantAdvancement(ServerPlayer player, String advancementName) {
        // The id is baff:<name>, for example baff:covered_in_curse; a null result logs an error
        // and returns false.
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("baff", advancementName));
        if (advancement == null) {
            BAFF.LOGGER.error("Advancement baff:{} not found! Make sure it's in src/main/resources/data/baff/advancements/{}.json", advancementName, advancementName);
            return false;
        }
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        BAFF.LOGGER.info("Advancement progress for {}: done={}, remaining={}", advancementName, progress.m_8193_(), progress.m_8219_().spliterator());
        // Each remaining criterion is awarded, which completes the advancement, and true is
        // returned without rechecking; an already completed advancement returns false.
        if (!progress.m_8193_()) {
            for (String criterion : progress.m_8219_()) {
                BAFF.LOGGER.info("Awarding criterion: {}", criterion);
                player.m_8960_().m_135988_(advancement, criterion);
            }
            return true;
        }
        return false;
    }
}
