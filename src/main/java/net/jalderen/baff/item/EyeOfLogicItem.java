/*
 * This item strips every baff:curse enchantment entry from the player's equipment slots and
 * inventory slots when activated in a hand. If anything was removed, it plays a sound, shows the
 * count in a message, grants the road_change advancement and consumes one eye. If nothing was
 * removed, the use passes and the eye is kept. removeCurseFromItem rewrites each stack's
 * enchantment tag in place and returns true only when it dropped a curse entry, and the two
 * counting loops rely on that result.
 */
package net.jalderen.baff.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EyeOfLogicItem extends Item {

    public EyeOfLogicItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.baff.eye_of_logic.tooltip")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack eyeStack = player.m_21120_(hand);

        // The cleanse runs only while this level flag is false; otherwise the method goes straight
        // to the pass result at the end.
        if (!level.f_46443_) {
            int removedCount = 0;

            // If a stack is reached by both this loop and the inventory loop, it is counted only
            // once, because the first pass removes its curse and the second pass then finds none.
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack armorStack = player.m_6844_(slot);
                if (removeCurseFromItem(armorStack)) {
                    removedCount++;
                }
            }


            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack invStack = player.m_150109_().m_8020_(i);
                if (removeCurseFromItem(invStack)) {
                    removedCount++;
                }
            }

            // When removedCount is 0, no sound, message, advancement or consumption happens, and
            // the eye stays available.
            if (removedCount > 0) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.0F);

                // The count fills the translation argument; for example, three cleaned items pass
                // 3. The style then sets the text color to 0xFFFFFF.
                Component message = Component.m_237110_("item.baff.eye_of_logic.removed", removedCount)
                        .m_130938_(style -> style.m_178520_(0xFFFFFF));
                player.m_5661_(message, true);

                if (player instanceof ServerPlayer serverPlayer) {
                    grantRoadChangeAdvancement(serverPlayer);
                }

                // The eye shrinks only after a successful cleanse, so a single eye clears any
                // number of cursed items in one use.
                eyeStack.m_41774_(1);

                return InteractionResultHolder.m_19090_(eyeStack);
            }
        }

        return InteractionResultHolder.m_19098_(eyeStack);
    }


    /**
     * Grants each remaining criterion of baff:road_change one by one so the advancement completes
     * in a single call. A missing advancement, or one whose progress test already holds, is left
     * untouched.
     */
    private void grantRoadChangeAdvancement(ServerPlayer player) {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(
                new ResourceLocation("baff", "road_change")
        );

        if (advancement != null) {
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            if (!progress.m_8193_()) {
                for (String criterion : progress.m_8219_()) {
                    player.m_8960_().m_135988_(advancement, criterion);
                }
            }
        }
    }

    /**
     * Empty stacks, stacks failing the enchantment check and stacks with an empty list return
     * false before any tag is written; otherwise the method returns true only if at least one
     * baff:curse entry was dropped.
     */
    private boolean removeCurseFromItem(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }

        if (!stack.m_41793_()) {
            return false;
        }

        ListTag enchantments = stack.m_41785_();

        if (enchantments.isEmpty()) {
            return false;
        }

        // Non-curse entries are copied into a fresh list in their original order; for example, a
        // list of sharpness, curse and unbreaking becomes sharpness and unbreaking.
        boolean hadCurse = false;
        ListTag newEnchantments = new ListTag();

        // Filter out curse enchantments
        for (int i = 0; i < enchantments.size(); i++) {
            CompoundTag enchantTag = enchantments.m_128728_(i);
            String enchantId = enchantTag.m_128461_("id");


            if (enchantId.equals("baff:curse")) {
                hadCurse = true;
            } else {
                newEnchantments.add(enchantTag);
            }
        }

        if (hadCurse) {
            CompoundTag tag = stack.m_41784_();

            // When the curse was the only entry, the Enchantments key is removed rather than left
            // as an empty list, and any StoredEnchantments key is removed along with it.
            if (newEnchantments.isEmpty()) {

                tag.m_128473_("Enchantments");

                if (tag.m_128441_("StoredEnchantments")) {
                    tag.m_128473_("StoredEnchantments");
                }
            } else {

                // If a StoredEnchantments key is present, it is overwritten with the same filtered
                // list, which was built from the entries read above, not from its own contents.
                tag.m_128365_("Enchantments", newEnchantments);

                if (tag.m_128441_("StoredEnchantments")) {
                    tag.m_128365_("StoredEnchantments", newEnchantments);
                }
            }

            return true;
        }

        return false;
    }
}
