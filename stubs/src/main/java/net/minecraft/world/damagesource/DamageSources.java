// Stand-in for Minecraft's DamageSources (the two kinds the mod deals).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }

    public DamageSource m_269374_(Entity entity) { return new DamageSource("thorns", entity); }
}
