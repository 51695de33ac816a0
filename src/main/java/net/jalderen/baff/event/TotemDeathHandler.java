/*
 * When a player would die while holding a Totem of Zay in the main inventory or offhand, the death
 * event is cancelled, one use is spent and the player is restored with several timed effects. On
 * the server side the item stat, the vanilla totem criteria trigger and a game event are fired,
 * and the nah_id_live advancement is granted when the use count read before this use was the full
 * MAX_USES. Use tracking lives in TotemOfZay. This handler reads the count before decrementing it
 * and shrinks the stack when that count was 1 or less.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.client.animation.CustomTotemAnimation;
import net.jalderen.baff.item.ModItems;
import net.jalderen.baff.item.TotemOfZay;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "baff")
public class TotemDeathHandler {

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Non-player deaths return before the event is touched, so other entities holding the item
        // still die normally.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        ItemStack totemStack = findTotemInInventory(player);


        if (totemStack.m_41619_()) {
            return;
        }

        // Once a totem is found, the death is cancelled whatever its remaining count is.
        event.setCanceled(true);

        // The count is captured before decrementing, so the shrink test and the advancement test
        // both see the value from before this use; for example, a count of 1 means this is the
        // last use, so the stack is shrunk by one.
        int usesRemaining = TotemOfZay.getUsesRemaining(totemStack);
        TotemOfZay.decrementUses(totemStack);

        if (usesRemaining <= 1) {
            totemStack.m_41774_(1);
        }

        player.m_21153_(1.0F);
        player.m_21219_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 200, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 0));

        // play animation
        if (!player.m_9236_().f_46443_) {
            CustomTotemAnimation.playAnimation(player);
        }

        // The stat, criteria trigger, game event and advancement all need a ServerPlayer, so on
        // any other player type only the revival above takes effect.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(ModItems.TOTEM_OF_ZAY.get()));

            CriteriaTriggers.f_10551_.m_74431_(serverPlayer, totemStack);
            serverPlayer.m_146850_(GameEvent.f_223697_);


            // Awarded only when the count read before this use was the full MAX_USES.
            if (usesRemaining == TotemOfZay.MAX_USES) {
                var advancement = serverPlayer.f_8924_.m_129889_().m_136041_(
                        new ResourceLocation("baff", "nah_id_live")
                );
                serverPlayer.m_8960_().m_135988_(advancement, "used_totem_of_zay");
            }
        }
    }


    /**
     * Main inventory slots are searched in order, then the offhand, and the first match wins. When
     * nothing matches, the empty stack constant is returned, and the caller tests for it.
     */
    private static ItemStack findTotemInInventory(Player player) {
        // check inventory
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(ModItems.TOTEM_OF_ZAY.get())) {
                return stack;
            }
        }

        ItemStack offhand = player.m_21206_();
        if (offhand.m_150930_(ModItems.TOTEM_OF_ZAY.get())) {
            return offhand;
        }

        return ItemStack.f_41583_;
    }
}
