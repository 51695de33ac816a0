// Stand-in for Minecraft's IntProvider (base of the int choosers).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
