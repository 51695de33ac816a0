// Stand-in for Minecraft's FishingHook (the bobber and the player who cast it; reeling in hands out the catch).
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

public class FishingHook extends Projectile {
    /** Stand-in only: what the fishing loot table gives on the next catch. */
    public final List<ItemStack> loot = new ArrayList<>();

    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        super(null, level);
        m_5602_(player);
    }

    public Player m_37168_() { return m_19749_() instanceof Player p ? p : null; }

    /** Posts ItemFishedEvent, which copies the catch, then drops the hook's own list at the hook, as the game does. */
    public int m_37156_(ItemStack rod) {
        List<ItemStack> list = new ArrayList<>(loot);
        if (MinecraftForge.EVENT_BUS.post(new ItemFishedEvent(list, 1, this))) return 1;
        for (ItemStack stack : list) m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
        return 1;
    }
}
