// Stand-in for Minecraft's ServerLevel: a server-side level of a server, recording particles sent (with their spread) and features grown.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    /** Stand-in only: what was sent and grown here. */
    public final List<ParticlesSent> particles = new ArrayList<>();
    public final List<ResourceKey<?>> grownFeatures = new ArrayList<>();

    public record ParticlesSent(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz) {}

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new ParticlesSent(type, x, y, z, count, dx, dy, dz));
        return count;
    }

    /** Entities of a chunk read from disk join as loaded from disk. */
    public void m_143311_(Stream<Entity> entities) { entities.forEach(e -> addEntity(e, true)); }

    public void placeFeature(ResourceKey<?> feature, BlockPos pos) { grownFeatures.add(feature); }
}
