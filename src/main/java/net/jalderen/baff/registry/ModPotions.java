/*
 * Registers one potion, zay_sauce, in the baff namespace through a deferred register; register
 * must hook POTIONS onto the mod event bus or the potion is never added.
 */
package net.jalderen.baff.registry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "baff");

    /**
     * The supplier reads ModEffects.ZAYNESS only when the potion is built, so the effect register
     * must be hooked up too; the amplifier is 0.
     */
    public static final RegistryObject<Potion> ZAY_SAUCE = POTIONS.register("zay_sauce",
            () -> new Potion(new MobEffectInstance(ModEffects.ZAYNESS.get(), 8000, 0))); // مِدة = 8000 ticks = 400s ≈ 6m40s

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
