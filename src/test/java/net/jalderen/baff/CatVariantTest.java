/*
 * Pins how cat variants are assigned by feeding each cat a fixed float roll and then either adding
 * it to a level or posting a BabyEntitySpawnEvent for it.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

class CatVariantTest {
    static float roll;
    static Level s = new Level(false);

    @BeforeAll
    static void load() { TestGame.load("client"); }

    static Cat cat() {
        var c = new Cat(EntityType.f_20553_, s);
        // Only the float method m_188501_ returns roll; the double and int methods return 0.
        c.setRandom(new RandomSource() {
            public float m_188501_() { return roll; }
            public double m_188500_() { return 0; }
            public int m_188503_(int b) { return 0; }
        });
        return c;
    }

    static String v(Level l, Cat c, float r) {
        roll = r;
        // With a null level, the cat goes through a BabyEntitySpawnEvent instead of m_7967_. The
        // result is the variant key as text, and string concatenation turns a null key into
        // "null".
        if (l == null) MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(null, null, c)); else l.m_7967_(c);
        return "" + BuiltInRegistries.f_256754_.m_7981_(c.m_28554_());
    }

    @Test
    void catVariants() {
        var k = cat();
        // k is added twice: 0.2 gives no variant, and the second add with 0 still gives none.
        // Fresh cats on the server level get marlow at 0.09 and pemberly at 0.1, and get nothing
        // on a client level. Births give marlow at 0.049, pemberly at 0.05 and nothing at 0.1.
        assertEquals("null null baff:marlow baff:pemberly null baff:marlow baff:pemberly null", String.join(" ", v(s, k, 0.2f),
                v(s, k, 0), v(s, cat(), 0.09f), v(s, cat(), 0.1f), v(new Level(true), cat(), 0), v(null, cat(), 0.049f), v(null, cat(), 0.05f), v(null, cat(), 0.1f)));
    }
}
