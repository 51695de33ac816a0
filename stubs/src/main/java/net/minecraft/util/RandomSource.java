// Stand-in for Minecraft's RandomSource (java.util.Random underneath; tests may supply their own).
package net.minecraft.util;

import java.util.Random;

/**
 * No seeding, forking or other draws, unlike the game's RandomSource.
 */
public interface RandomSource {
    float m_188501_();

    double m_188500_();

    int m_188503_(int bound);

    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public float m_188501_() { return random.nextFloat(); }

            @Override
            public double m_188500_() { return random.nextDouble(); }

            @Override
            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }
}
