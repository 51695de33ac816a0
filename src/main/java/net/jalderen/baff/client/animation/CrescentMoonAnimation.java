/*
 * Draws a crescent of f_123810_ particles floating above and behind a player. spawnCrescentMoon
 * turns the player's m_146908_ angle into radians, places a centre 0.8 away horizontally and 2.7
 * up, and hands it to drawCrescentMoon. drawCrescentMoon scans a square grid and keeps the points
 * that lie between two offset circles, with the crescent's horizontal axis rotated by the same
 * angle so the shape stands upright facing along that offset. animatedMoonAppearance repeats the
 * drawing on later ticks through TickTask, and each run rereads the player's position and angle,
 * so the moon follows the player.
 */
package net.jalderen.baff.client.animation;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CrescentMoonAnimation {

    // Spawn crescent moon behind and above the player
    public static void spawnCrescentMoon(ServerLevel world, Player player) {
        Vec3 pos = player.m_20182_();

        // Get player's looking direction
        double playerYaw = Math.toRadians(player.m_146908_());

        // Position moon behind the player
        double behindDistance = 0.8;
        double height = 2.7;

        // Calculate position behind the player
        double centerX = pos.f_82479_ + Math.sin(playerYaw) * behindDistance;
        // The centre moves by (sin yaw, −cos yaw) × 0.8, so yaw 0 shifts it 0.8 toward −z and yaw
        // 90° shifts it 0.8 toward +x.
        double centerZ = pos.f_82481_ - Math.cos(playerYaw) * behindDistance;
        double centerY = pos.f_82480_ + height;

        drawCrescentMoon(world, centerX, centerY, centerZ, playerYaw);
    }

    // Draw the crescent moon (strong curved sickle - one body only)
    private static void drawCrescentMoon(ServerLevel level, double centerX, double centerY, double centerZ, double playerYaw) {

        // The crescent is the outer disc of radius 0.7 with the inner disc of radius 0.55 removed.
        double outerRadius = 0.7;
        double innerRadius = 0.55;


        // Because 0.55 + 0.24 = 0.79 exceeds 0.7, the raised inner disc cuts through the outer top
        // edge and opens the shape. With no offset it would be a closed ring.
        double yOffset = 0.24;

        // 120 samples per axis give 14,400 grid points with spacing 1.4 / 120 ≈ 0.0117, so both
        // the work and the particle count grow with the square of this value.
        int particleCount = 120;

        for (int i = 0; i < particleCount; i++) {
            for (int j = 0; j < particleCount; j++) {
                // Create a square grid
                double localX = ((double) i / particleCount - 0.5) * 2 * outerRadius;
                // i and j map onto [-0.7, 0.7 − 0.0117], so the top and right edges of the square
                // are never sampled exactly.
                double localY = ((double) j / particleCount - 0.5) * 2 * outerRadius;

                // Check if point is inside the outer circle
                double distanceFromOuter = Math.sqrt(localX * localX + localY * localY);

                // Check if point is in the inner circle
                double innerCheckY = localY - yOffset;
                // The inner circle is centred 0.24 above the outer centre. At localX = 0 the cut
                // starts at localY = 0.24 − 0.55 = −0.31, leaving a band 0.39 thick at the bottom,
                // while at (0.7, 0) the inner distance is about 0.74, so the sides stay and the
                // horns point upward.
                double distanceFromInner = Math.sqrt(localX * localX + innerCheckY * innerCheckY);

                // Draw if inside outer circle but NOT inside inner circle
                if (distanceFromOuter <= outerRadius && distanceFromInner > innerRadius) {
                    // Apply player rotation for 3D positioning
                    double rotatedX = localX * Math.cos(playerYaw);
                    // Local x is laid along (cos yaw, sin yaw), which is perpendicular to the
                    // centre offset (sin yaw, −cos yaw), so the crescent faces along that
                    // horizontal offset; local y stays vertical.
                    double rotatedZ = localX * Math.sin(playerYaw);

                    level.m_8767_(
                            ParticleTypes.f_123810_,
                            centerX + rotatedX, centerY + localY, centerZ + rotatedZ,
                            1,
                            0, 0, 0,
                            0
                    );
                }
            }
        }
    }

    // Fill the body with multiple layers for depth and fullness
    private static void fillCrescentBody(ServerLevel level, double centerX, double centerY, double centerZ,
                                        double yaw, double outerRadius, double innerRadius, double offset) {
        int layers = 3;
        for (int layer = 1; layer <= layers; layer++) {
            double layerRadius = outerRadius - (layer * 0.08);
            int particles = 50;

            for (int i = 0; i < particles; i++) {
                double angle = Math.PI * 2.4 * ((double) i / particles) - Math.PI * 1.2;

                // Check if point is between outer and inner circle
                double localX = Math.sin(angle) * layerRadius;
                double localY = Math.cos(angle) * layerRadius;
                double checkY = localY - offset;
                double distanceFromCenter = Math.sqrt(localX * localX + checkY * checkY);

                // Only draw in the crescent region
                if (distanceFromCenter > innerRadius) {
                    double rotatedX = localX * Math.cos(yaw);
                    double rotatedZ = localX * Math.sin(yaw);

                    level.m_8767_(
                            ParticleTypes.f_123810_,
                            centerX + rotatedX, centerY + localY, centerZ + rotatedZ,
                            1,
                            0, 0, 0,
                            0
                    );
                }
            }
        }
    }

    // Add pointed tips to the crescent horn
    private static void addCrescentTips(ServerLevel level, double centerX, double centerY, double centerZ, double yaw) {
        double tipHeight = 0.75;

        // Top tip
        for (int i = 0; i < 5; i++) {
            double fraction = i / 5.0;
            double localY = tipHeight + (fraction * 0.1);
            double localX = fraction * 0.05;

            double rotatedX = localX * Math.cos(yaw);
            double rotatedZ = localX * Math.sin(yaw);

            level.m_8767_(
                    ParticleTypes.f_123810_,
                    centerX + rotatedX, centerY + localY, centerZ + rotatedZ,
                    1,
                    0, 0, 0,
                    0
            );
        }

        // Bottom tip
        for (int i = 0; i < 5; i++) {
            double fraction = i / 5.0;
            double localY = -tipHeight - (fraction * 0.1);
            double localX = fraction * 0.05;

            double rotatedX = localX * Math.cos(yaw);
            double rotatedZ = localX * Math.sin(yaw);

            level.m_8767_(
                    ParticleTypes.f_123810_,
                    centerX + rotatedX, centerY + localY, centerZ + rotatedZ,
                    1,
                    0, 0, 0,
                    0
            );
        }
    }

    // Add a ring of glow particles around the moon
    private static void addMoonGlow(ServerLevel level, double centerX, double centerY, double centerZ) {
        for (int i = 0; i < 20; i++) {
            double angle = (Math.PI * 2 * i) / 20;
            double radius = 0.8;
            double x = centerX + Math.cos(angle) * radius;
            double y = centerY + Math.sin(angle) * radius;
            level.m_8767_(
                    ParticleTypes.f_175827_,
                    x, y, centerZ,
                    1,
                    0, 0, 0,
                    0
            );
        }
    }

    // Add tiny star particles around the moon
    private static void addStars(ServerLevel level, double centerX, double centerY, double centerZ, double yaw) {
        for (int i = 0; i < 12; i++) {
            double angle = (Math.PI * 2 * i) / 12;
            double distance = 1.0 + (Math.random() * 0.5);
            double localX = Math.cos(angle) * distance;
            double localY = Math.sin(angle) * distance;

            double rotatedX = localX * Math.cos(yaw);
            double rotatedZ = localX * Math.sin(yaw);

            // Small star particle
            level.m_8767_(
                    ParticleTypes.f_123810_,
                    centerX + rotatedX, centerY + localY, centerZ + rotatedZ,
                    1,
                    0, 0, 0,
                    0
            );
        }
    }

    /**
     * Delegates unchanged to spawnCrescentMoon.
     */
    public static void fullMoonAnimation(ServerLevel world, Player player) {
        spawnCrescentMoon(world, player);
    }

    // Animation that lasts a bit longer
    public static void animatedMoonAppearance(ServerLevel world, Player player) {
        // Initial spawn
        fullMoonAnimation(world, player);

        // Additional spawns after delays (for animation effect)
        for (int delay = 10; delay <= 40; delay += 10) {
            // Four tasks are queued at m_129921_() + 10, 20, 30 and 40, so together with the
            // immediate call the moon is drawn five times.
            world.m_7654_().m_6937_(new TickTask(
                world.m_7654_().m_129921_() + delay,
                    () -> {
                        // The lambda captures world and player and only calls spawnCrescentMoon
                        // when the task runs, so each later moon uses the player's position and
                        // angle at that moment.
                        spawnCrescentMoon(world, player);
                    }
            ));
        }
    }
}
