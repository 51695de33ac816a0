// Stand-in for Minecraft's CatVariant (its texture).
package net.minecraft.world.entity.animal;

import net.minecraft.resources.ResourceLocation;

public record CatVariant(ResourceLocation f_218141_) {
}
