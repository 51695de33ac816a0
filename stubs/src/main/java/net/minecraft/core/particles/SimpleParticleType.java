// Stand-in for Minecraft's SimpleParticleType (named).
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
