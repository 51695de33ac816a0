/*
 * Registers the mod's single enchantment, CURSE, under the baff namespace through a Forge
 * DeferredRegister.
 */
package net.jalderen.baff.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(
            ForgeRegistries.ENCHANTMENTS, "baff");

    public static final RegistryObject<Enchantment> CURSE = ENCHANTMENTS.register("curse",
            CurseEnchantment::new);

    /**
     * Must be given the mod event bus; CURSE cannot be resolved until the registration hooked here
     * has fired.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
