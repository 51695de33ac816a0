/*
 * When a baby entity spawns and it is a cat, one roll may swap its variant for one of the two baff
 * cat variants; any other child entity is left alone.
 */
package net.jalderen.baff.event;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "baff")
public class CatBreedingHandler {
    @SubscribeEvent
    public static void onCatBreed(BabyEntitySpawnEvent event) {
        if (event.getChild() instanceof Cat kitten) {
            float mutationChance = kitten.m_217043_().m_188501_();

            // 5% for each custom variant, 90% normal
            if (mutationChance < 0.05f) {
                CatVariant first = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("baff", "marlow"));
                if (first != null) kitten.m_28464_(first);
            } else if (mutationChance < 0.10f) {
                // Rolls from 0.05 up to 0.10 reach this branch, so 0.07 gives pemberly, and a null
                // lookup or a roll of 0.10 or more keeps the kitten's current variant.
                CatVariant second = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("baff", "pemberly"));
                if (second != null) kitten.m_28464_(second);
            }
        }
    }
}
