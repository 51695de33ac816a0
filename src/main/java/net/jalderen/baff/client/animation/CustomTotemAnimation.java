/*
 * Spawns a server-side totem effect around a player: two sounds, three effects from other classes,
 * a double helix of particles, and a burst queued on the server to run 10 ticks later.
 * playAnimation is the entry point and the only public method that calls the private builders;
 * spawnExplosionPattern and spawnPillarEffect are public and run only when called from elsewhere.
 * Every builder reads the player's position once and works out each particle position from it,
 * except the delayed burst, which reads it again when it runs. Nothing is kept between calls; each
 * call starts a fresh set of effects.
 */
package net.jalderen.baff.client.animation;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CustomTotemAnimation {

    // Plays the sounds and particle effects around the player
    public static void playAnimation(Player player) {
        // The cast to ServerLevel below relies on this early return, since only a server-side
        // level can be cast that way.
        if (player.m_9236_().f_46443_) return; // Only run on server

        ServerLevel level = (ServerLevel) player.m_9236_();

        // Play custom sound
        playCustomSound(level, player);



        // Effects start in the order written: sound first, then these three, then the helix,
        // then the delayed burst is queued.
        CrescentMoonAnimation.fullMoonAnimation(level,player);
        AnimationExamples.soulReaper(level,player);
        AnimationExamples.divineIntervention(level,player);

        spawnHelix(level, player);
        scheduleDelayedEffects(level, player);
    }

    /**
     * Two strands, half a turn apart, climb from the player's feet. Each step turns 0.2 radians
     * and rises 0.04, so a full turn takes about 31.4 steps and rises about 1.26 blocks. The last
     * step, i = 999, sits 39.96 blocks up after about 31.8 turns. Each of the two calls per step
     * asks for 2 particles, so one helix sends 4000 in all.
     */
    private static void spawnHelix(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        for (int i = 0; i < 1000; i++) {
            double angle = i * 0.2;
            double height = i * 0.04;
            double radius = 1.0;

            double x1 = pos.f_82479_ + Math.cos(angle) * radius;
            double z1 = pos.f_82481_ + Math.sin(angle) * radius;

            level.m_8767_(
                    ParticleTypes.f_123809_,
                    x1, pos.f_82480_ + height, z1,
                    2, 0, 0, 0, 0
            );

            // Adding PI puts the second strand on the opposite side of the same circle at the same
            // height.
            double x2 = pos.f_82479_ + Math.cos(angle + Math.PI) * radius;
            double z2 = pos.f_82481_ + Math.sin(angle + Math.PI) * radius;

            level.m_8767_(
                    ParticleTypes.f_123809_,
                    x2, pos.f_82480_ + height, z2,
                    2, 0, 0, 0, 0
            );
        }
    }

    /**
     * The angle steps 2*PI/50, so the 300 steps go round the same 50 points six times on a circle
     * of radius 3. The height is sin(3*angle)*0.5 above a base one block up, which gives three
     * crests per circle, each between 0.5 and 1.5 blocks above the feet. The 2 in the call is the
     * vertical spread.
     */
    private static void spawnWaveEffect(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        for (int i = 0; i < 300; i++) {
            double angle = i * 2.0 * Math.PI / 50;
            double distance = 3.0;
            double waveHeight = Math.sin(angle * 3) * 0.5;

            double x = pos.f_82479_ + Math.cos(angle) * distance;
            double y = pos.f_82480_ + 1 + waveHeight;
            double z = pos.f_82481_ + Math.sin(angle) * distance;
            level.m_8767_(
                    ParticleTypes.f_235898_,
                    x,y,z,
                    1,0, 2, 0, 0);
        }
    }
    /**
     * Each of the 100 particles gets a random theta in [0, 2*PI) and a random phi in [0, PI). Both
     * go into the standard spherical-to-Cartesian formulas, so every point lies at distance 2 from
     * a center one block above the feet. Heights run from 1 block below the feet to 3 blocks
     * above.
     */
    private static void spawnSphere(ServerLevel level, Player player){
        Vec3 pos = player.m_20182_();

        for (int i = 0; i < 100; i++) {

            // random direction
            double theta = Math.random() * 2.0 * Math.PI;
            double phi = Math.random() * Math.PI;

            // radius of sphere
            double radius = 2.0;

            // convert spherical to cartesian coordinates
            double x = pos.f_82479_ + radius * Math.sin(phi) * Math.cos(theta);
            double y = pos.f_82480_ + radius * Math.cos(phi) + 1;
            double z = pos.f_82481_ + radius * Math.sin(phi) * Math.sin(theta);

            level.m_8767_(
                    ParticleTypes.f_123810_,
                    x, y, z,
                    1, 0, 0, 0, 0
            );
        }
    }

    /**
     * Five flat rings are drawn one block up, with radii 0, 0.5, 1, 1.5 and 2 and counts of 20,
     * 30, 40, 50 and 60, so 200 particles in all. Ring 0 has radius 0, so its 20 particles all
     * land on the center point.
     */
    private static void spawnExpandingRings(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        for (int ring = 0; ring < 5; ring++) {
            double radius = ring * 0.5;
            int particleCount = 20 + ring * 10;

            for (int i = 0; i < particleCount; i++) {
                double angle = i * 2.0 * Math.PI / particleCount;
                double x = pos.f_82479_ + Math.cos(angle) * radius;
                double z = pos.f_82481_ + Math.sin(angle) * radius;

                level.m_8767_(
                        ParticleTypes.f_123815_,
                        x, pos.f_82480_ + 1, z,
                        1, 0, 0, 0, 0
                );
            }
        }
    }

    /**
     * The spiral runs 100 steps of 0.3 radians on radius 1.5 and rises 0.05 per step to a top of
     * 4.95 blocks. The i % 3 test cycles through three particle types, so consecutive points
     * alternate. After that, 30 particles are scattered at random within 1.5 blocks on each
     * horizontal axis and up to 2 blocks above the feet.
     */
    private static void spawnCustomParticles(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        // Create a spiral of particles
        for (int i = 0; i < 100; i++) {
            double angle = i * 0.3;
            double height = i * 0.05;
            double radius = 1.5;

            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double y = pos.f_82480_ + height;
            double z = pos.f_82481_ + Math.sin(angle) * radius;

            // Different particles based on position
            if (i % 3 == 0) {
                level.m_8767_(ParticleTypes.f_123767_, x, y, z, 1, 0, 0, 0, 0);
            } else if (i % 3 == 1) {
                level.m_8767_(ParticleTypes.f_123810_, x, y, z, 1, 0, 0, 0, 0);
            } else {
                level.m_8767_(ParticleTypes.f_175827_, x, y, z, 1, 0, 0, 0, 0);
            }
        }

        // Add some bursts around the player
        for (int i = 0; i < 30; i++) {
            double offsetX = (Math.random() - 0.5) * 3;
            double offsetY = Math.random() * 2;
            double offsetZ = (Math.random() - 0.5) * 3;

            level.m_8767_(
                    ParticleTypes.f_123745_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0
            );
        }
    }

    /**
     * The rings match spawnExpandingRings: radii 0 to 2 and 20 to 60 particles per ring, 200 in
     * all. Here, though, each call passes a speed of 0.1 instead of 0.
     */
    public static void spawnExplosionPattern(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        // Create an explosion-like pattern
        for (int ring = 0; ring < 5; ring++) {
            double radius = ring * 0.5;
            int particleCount = 20 + ring * 10;

            for (int i = 0; i < particleCount; i++) {
                double angle = i * 2.0 * Math.PI / particleCount;
                double x = pos.f_82479_ + Math.cos(angle) * radius;
                double y = pos.f_82480_ + 1;
                double z = pos.f_82481_ + Math.sin(angle) * radius;

                level.m_8767_(
                        ParticleTypes.f_123815_,
                        x, y, z,
                        1,
                        0, 0, 0, // dx, dy, dz (movement spread)
                        0.1      // speed
                );
            }
        }
    }

    /**
     * There are 30 rings of 16 particles each, 480 in all, on radius 0.5. They are spaced 0.2
     * apart, from the feet up to 5.8 blocks.
     */
    public static void spawnPillarEffect(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();

        // Create vertical pillar of particles
        for (int h = 0; h < 30; h++) {
            double height = h * 0.2;

            // Create a ring at each height level
            for (int i = 0; i < 16; i++) {
                double angle = i * 2.0 * Math.PI / 16;
                double radius = 0.5;

                double x = pos.f_82479_ + Math.cos(angle) * radius;
                double y = pos.f_82480_ + height;
                double z = pos.f_82481_ + Math.sin(angle) * radius;

                level.m_8767_(
                        ParticleTypes.f_123746_,
                        x, y, z,
                        1, 0, 0, 0, 0
                );
            }
        }
    }

    // ===== HELPER METHODS =====

    private static void playCustomSound(ServerLevel level, Player player) {
        // Play sounds
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // The second sound plays at half volume and pitch 1.5, layered over the first, which plays
        // at full volume and pitch 1.0.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12275_, SoundSource.PLAYERS, 0.5F, 1.5F);
    }

    /**
     * The task is due at the server's current tick plus 10. The lambda reads the player's
     * coordinates only when it runs, so the burst centers on where the player is at that moment,
     * not where the totem went off. It scatters 20 particles within 1 block on each horizontal
     * axis and up to 3 blocks above the feet.
     */
    private static void scheduleDelayedEffects(ServerLevel level, Player player) {
        // Schedule additional particles after 10 ticks (0.5 seconds)
        level.m_7654_().m_6937_(new TickTask(
                level.m_7654_().m_129921_() + 10,
                () -> {
                    for (int i = 0; i < 20; i++) {
                        double offsetX = (Math.random() - 0.5) * 2;
                        double offsetY = Math.random() * 3;
                        double offsetZ = (Math.random() - 0.5) * 2;

                        level.m_8767_(
                                ParticleTypes.f_123746_,
                                player.m_20185_() + offsetX,
                                player.m_20186_() + offsetY,
                                player.m_20189_() + offsetZ,
                                1, 0, 0, 0, 0
                        );
                    }
                }
        ));
    }
}
