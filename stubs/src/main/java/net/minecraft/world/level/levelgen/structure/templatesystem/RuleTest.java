// Stand-in for Minecraft's RuleTest (base of the tests of which blocks a feature may replace).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
