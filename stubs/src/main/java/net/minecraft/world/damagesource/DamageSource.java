// Stand-in for Minecraft's DamageSource (its kind and the entity behind it).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String m_19385_, Entity m_7639_) {
}
