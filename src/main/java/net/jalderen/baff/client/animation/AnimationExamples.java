/*
 * Static effect routines, each taking a ServerLevel and a Player, snapshot the player's position
 * through m_20182_ and lay out a set of particle shapes around it with repeated world.m_8767_
 * calls. Each routine then ends with two world.m_6263_ sound calls at that same point, using
 * SoundSource.PLAYERS. Rings, pillars and spirals are computed from the loop index alone, so they
 * come out identical on every call, while the scattered bursts draw fresh offsets from Math.random
 * each time. The methods share no state and need no call order, so any one can be invoked alone,
 * and each emits its whole effect in one pass.
 */
package net.jalderen.baff.client.animation;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AnimationExamples {

    // Example: Holy Divine Intervention (Complex spiral + pillars)
    public static void divineIntervention(ServerLevel world, Player player) {
        // Every offset below is added to this single snapshot: the cos/sin terms go onto f_82479_
        // and f_82481_, and the heights go onto f_82480_.
        Vec3 pos = player.m_20182_();

        // Main pillar
        for (int h = 0; h < 40; h++) {
            // Heights step by 0.15 over 40 levels, from 0 at h = 0 to 5.85 at h = 39.
            double height = h * 0.15;

            // Central pillar
            world.m_8767_(ParticleTypes.f_123783_,
                    pos.f_82479_, pos.f_82480_ + height, pos.f_82481_, 2, 0.1, 0, 0.1, 0);

            // Spiral outer ring
            for (int i = 0; i < 8; i++) {
                // The ring widens slightly with height, from 3.2 at the base to 3.2 + 5.85 × 0.05
                // = 3.4925 at the top level.
                double radius = 3.2 + height * 0.05;
                // Eight points sit 45° apart, and the height × 2 term turns each level's ring 0.3
                // rad further than the one below, which twists the stacked rings into a spiral.
                double spiralAngle = (Math.PI * 2 * i / 8) + (height * 2);
                double x = pos.f_82479_ + Math.cos(spiralAngle) * radius;
                double z = pos.f_82481_ + Math.sin(spiralAngle) * radius;
                world.m_8767_(ParticleTypes.f_175827_,
                        x, pos.f_82480_ + height, z, 1, 0, 0, 0, 0);
            }
        }

        // Ground circle
        for (int i = 0; i < 30; i++) {
            // Thirty points 12° apart lie on a radius-2 circle, 0.1 above the base height.
            double angle = Math.PI * 2 * i / 30;
            double radius = 2;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_175826_, x, pos.f_82480_ + 0.1, z, 1, 0, 0, 0, 0);
        }

        // Both sound calls sit at the player's base position and differ only in the sound and the
        // two trailing floats.
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11736_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11699_,
                SoundSource.PLAYERS, 0.7F, 1.5F);
    }

    // Example: Dark Soul Reaper (Dark particles + smoke)
    public static void soulReaper(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Ground particles
        for (int i = 0; i < 300; i++) {
            // Offsets fall in [-2, 2) on each horizontal axis, so the 300 particles fill a 4 × 4
            // square centred on the player at foot height.
            double offsetX = (Math.random() - 0.5) * 4;
            double offsetZ = (Math.random() - 0.5) * 4;
            world.m_8767_(ParticleTypes.f_235898_,
                    pos.f_82479_ + offsetX, pos.f_82480_, pos.f_82481_ + offsetZ,
                    1, 0, 0.5, 0, 0);
        }

        // Dark circle
        for (int i = 0; i < 24; i++) {
            // This ring has 24 points 15° apart at radius 2.5, and it passes 3 where the other
            // calls pass 1 in the same argument position.
            double angle = Math.PI * 2 * i / 24;
            double radius = 2.5;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_235898_,
                    x, pos.f_82480_ + 0.1, z, 3, 0, 0, 0, 0);
        }

        // Tornado
        for (int i = 0; i < 60; i++) {
            // Each step turns 0.4 rad and rises 0.04, so the 60 steps make about 3.76 turns up to
            // a height of 2.36.
            double angle = i * 0.4;
            double height = i * 0.04;
            // The funnel narrows as it rises: 1.5 at the bottom and 1.5 − 2.36 × 0.2 = 1.028 at i
            // = 59.
            double radius = 1.5 - (height * 0.2);
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double y = pos.f_82480_ + height;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_123762_,
                    x, y, z, 1, 0, 0, 0, 0);
        }

        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_144243_,
                SoundSource.PLAYERS, 0.5F, 0.8F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_12404_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    // Example: Phoenix Rebirth
    public static void phoenixRising(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Burst around the player, alternating two particle types
        for (int i = 0; i < 80; i++) {
            // The burst box spans [-1.5, 1.5) horizontally and [0, 2) upward.
            double offsetX = (Math.random() - 0.5) * 3;
            double offsetY = Math.random() * 2;
            double offsetZ = (Math.random() - 0.5) * 3;
            // Even indices use f_175831_ and odd ones use f_123783_, giving 40 particles of each
            // type.
            if (i % 2 == 0) {
                world.m_8767_(ParticleTypes.f_175831_,
                        pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                        1, 0, 0, 0, 0);
            } else {
                world.m_8767_(ParticleTypes.f_123783_,
                        pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                        1, 0, 0, 0, 0);
            }
        }

        // Rising spiral
        for (int i = 0; i < 200; i++) {
            // At 0.3 rad and 0.06 height per step, the 200 steps wind about 9.5 turns on a
            // constant radius of 1.2 and climb to 11.94 above the player.
            double angle = i * 0.3;
            double height = i * 0.06;
            double radius = 1.2;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double y = pos.f_82480_ + height;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_123809_, x, y, z, 1, 0, 0, 0, 0);
        }

        // Outer ring
        for (int i = 0; i < 40; i++) {
            // Forty points 9° apart form a radius-3 ring 1 above the base height, and unlike the
            // other shapes in this method these calls pass 0.2 as the final argument.
            double angle = Math.PI * 2 * i / 40;
            double x = pos.f_82479_ + Math.cos(angle) * 3;
            double z = pos.f_82481_ + Math.sin(angle) * 3;
            world.m_8767_(ParticleTypes.f_235898_,
                    x, pos.f_82480_ + 1, z, 1, 0, 0, 0, 0.2);
        }

        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11705_,
                SoundSource.PLAYERS, 1.0F, 0.8F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11874_,
                SoundSource.PLAYERS, 1.0F, 1.2F);
    }

    // Example: Lightning Divine Strike
    public static void lightningStrike(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Main pillar
        for (int h = 0; h < 50; h++) {
            // h = 0 gives height 50 and h = 49 gives 1, so the 50 points run from high above down
            // to just over the player without reaching foot level.
            double height = 50 - h; // From top to bottom
            // The same jitter in [-0.1, 0.1) is added to both x and z, so each point shifts along
            // the x = z diagonal rather than in a random direction.
            double jitter = (Math.random() - 0.5) * 0.2;
            world.m_8767_(ParticleTypes.f_175830_,
                    pos.f_82479_ + jitter, pos.f_82480_ + height, pos.f_82481_ + jitter,
                    2, 0, 0, 0, 0);
        }

        // Ground circle
        for (int i = 0; i < 50; i++) {
            double angle = Math.PI * 2 * i / 50;
            double radius = 2.5;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            // Each of the 50 points (7.2° apart, radius 2.5) gets one particle of each of the two
            // types, so the ring emits 100 in total.
            world.m_8767_(ParticleTypes.f_123747_, x, pos.f_82480_ + 0.1, z, 1, 0, 0, 0, 0);
            world.m_8767_(ParticleTypes.f_123797_, x, pos.f_82480_ + 0.1, z, 1, 0, 0, 0, 0);
        }

        // Scattered nodes
        for (int i = 0; i < 100; i++) {
            // 100 particles of f_175830_, the same type as the pillar, fill a 4 × 4 footprint up
            // to 3 high.
            double offsetX = (Math.random() - 0.5) * 4;
            double offsetY = Math.random() * 3;
            double offsetZ = (Math.random() - 0.5) * 4;
            world.m_8767_(ParticleTypes.f_175830_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0);
        }

        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_12089_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_12521_,
                SoundSource.PLAYERS, 0.7F, 1.2F);
    }

    // Example: Nature Spirit
    public static void naturesEmbrace(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Rising particles around the player
        for (int i = 0; i < 30; i++) {
            // Thirty particles fill a 2 × 2 footprint up to 2 high, and these calls pass 0.2 in
            // the slot the other calls here leave at 0.
            double offsetX = (Math.random() - 0.5) * 2;
            double offsetZ = (Math.random() - 0.5) * 2;
            double height = Math.random() * 2;
            world.m_8767_(ParticleTypes.f_123750_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + height, pos.f_82481_ + offsetZ,
                    1, 0, 0.2, 0, 0);
        }

        // Circle at chest height
        for (int i = 0; i < 40; i++) {
            // Forty points 9° apart at radius 1.5 sit 1 above the base height.
            double angle = Math.PI * 2 * i / 40;
            double radius = 1.5;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_123748_,
                    x, pos.f_82480_ + 1, z, 1, 0, 0, 0, 0);
        }

        // Scattered particles
        for (int i = 0; i < 50; i++) {
            // Fifty particles spread over a 3 × 3 footprint, up to 2.5 high.
            double offsetX = (Math.random() - 0.5) * 3;
            double offsetY = Math.random() * 2.5;
            double offsetZ = (Math.random() - 0.5) * 3;
            world.m_8767_(ParticleTypes.f_175827_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0);
        }

        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_12275_,
                SoundSource.PLAYERS, 1.0F, 1.5F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_144243_,
                SoundSource.PLAYERS, 0.8F, 1.0F);
    }

    // Example: Cosmic Rebirth
    public static void cosmicRebirth(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Swirling ring pattern
        for (int i = 0; i < 120; i++) {
            double angle = i * 0.4;
            // The radius (i % 30) × 0.1 climbs from 0 to 2.9 and then drops back to 0 (i = 29
            // gives 2.9, i = 30 gives 0), so the 120 steps trace four separate outward spirals.
            double radius = (i % 30) * 0.1;
            // The vertical wobble of ±0.5 runs at twice the angular rate and is centred 1.5 above
            // the player, as the next lines set.
            double height = Math.sin(angle * 2) * 0.5;
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double y = pos.f_82480_ + 1.5 + height;
            double z = pos.f_82481_ + Math.sin(angle) * radius;
            world.m_8767_(ParticleTypes.f_123760_,
                    x, y, z, 1, 0, 0, 0, 0);
        }

        // Cosmic dust
        for (int i = 0; i < 60; i++) {
            // Sixty particles fill a 4 × 4 footprint up to 3 high.
            double offsetX = (Math.random() - 0.5) * 4;
            double offsetY = Math.random() * 3;
            double offsetZ = (Math.random() - 0.5) * 4;
            world.m_8767_(ParticleTypes.f_123810_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0);
        }

        // Sparkles
        for (int i = 0; i < 40; i++) {
            // A tighter 2 × 2 footprint up to 2 high holds the 40 f_123799_ particles.
            double offsetX = (Math.random() - 0.5) * 2;
            double offsetY = Math.random() * 2;
            double offsetZ = (Math.random() - 0.5) * 2;
            world.m_8767_(ParticleTypes.f_123799_,
                    pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0);
        }

        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11860_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11757_,
                SoundSource.PLAYERS, 1.0F, 0.8F);
    }

}
