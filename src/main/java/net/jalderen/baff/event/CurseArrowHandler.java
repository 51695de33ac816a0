/*
 * When a bow carrying the CURSE enchantment is released, fires three extra arrows from the player
 * along their look direction with a small random spread. Releases whose power, from BowItem's
 * calculation, is below 0.1 add nothing. The extra arrows can be picked up only in creative mode,
 * and this handler takes no ammo for them.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseArrowHandler {

    @SubscribeEvent
    public static void onArrowLoose(ArrowLooseEvent event) {
        Player player = event.getEntity();
        ItemStack bow = event.getBow();

        int curseLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), bow);
        if (curseLevel <= 0 || !(bow.m_41720_() instanceof BowItem)) return;

        int charge = event.getCharge();
        // Power comes from the event's charge; below 0.1 no extra arrows spawn.
        float power = BowItem.m_40661_(charge);
        if (power < 0.1F) return;

        spawnAdditionalArrows(player, 3, power);
    }

    private static void spawnAdditionalArrows(Player player, int count, float power) {
        Vec3 look = player.m_20154_();

        for (int i = 0; i < count; i++) {
            AbstractArrow arrow = createArrow(player);

            // Add slight spread
            double spreadX = (player.m_217043_().m_188500_() - 0.5) * 0.15;
            double spreadY = (player.m_217043_().m_188500_() - 0.5) * 0.15;
            double spreadZ = (player.m_217043_().m_188500_() - 0.5) * 0.15;

            // power * 3.0F is 3.0 at power 1.0 and 1.5 at power 0.5.
            arrow.m_6686_(look.f_82479_ + spreadX, look.f_82480_ + spreadY, look.f_82481_ + spreadZ,
                    power * 3.0F, 1.0F);

            // Buff the extra arrows
            arrow.m_36781_(arrow.m_36789_() * 2.0 );
            // True only when power is exactly 1.0F.
            arrow.m_36762_(power == 1.0F);

            player.m_9236_().m_7967_(arrow);
        }
    }

    private static AbstractArrow createArrow(Player player) {
        AbstractArrow arrow = new Arrow(player.m_9236_(), player);
        arrow.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
        arrow.m_5602_(player);
        // CREATIVE_ONLY stops survival players from picking up these extra arrows.
        arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        return arrow;
    }
}
