/*
 * Rolls a baff variant once for each cat that joins a level while the level's m_5776_ check is
 * false, and otherwise leaves the cat unchanged. A BaffVariantChecked flag in the cat's persistent
 * data marks the cat as already rolled.
 */
package net.jalderen.baff.event;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "baff")
public class CatSpawnHandler {
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Cat cat) {
            if (event.getLevel().m_5776_() || cat.getPersistentData().m_128471_("BaffVariantChecked")) return;

            float chance = cat.m_217043_().m_188501_();
            CatVariant newVariant = null;

            if (chance < 0.10f) { // 10% for the first custom variant
                newVariant = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("baff", "marlow"));
            } else if (chance < 0.20f) { // 10% for the second custom variant
                newVariant = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("baff", "pemberly"));
            }

            if (newVariant != null) {
                cat.m_28464_(newVariant);
            }
            // The flag is set whatever the roll gave, even 0.5 with no change, so a cat that is
            // saved and loaded back into a level is not rolled a second time.
            cat.getPersistentData().m_128379_("BaffVariantChecked", true);
        }
    }
}
