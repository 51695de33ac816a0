// Stand-in for Minecraft's FishingHook (the bobber and the player who cast it).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FishingHook extends Projectile {
    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        super(null, level);
        m_5602_(player);
    }

    public Player m_37168_() { return m_19749_() instanceof Player p ? p : null; }
}
