/*
 * Registers two cat variants in the baff namespace, marlow and pemberly, each pointing at its own
 * texture under textures/entity/cat/. The breeding and spawn handlers look these ids up by name,
 * so if an entry is renamed here their lookups find nothing and cats keep their variant.
 */
package net.jalderen.baff.entity.variant;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCatVariant {
    public static final DeferredRegister<CatVariant> CAT_VARIANTS =
            DeferredRegister.create(Registries.f_257006_, "baff");

    public static final RegistryObject<CatVariant> JALDEREN = CAT_VARIANTS.register("marlow",
            () -> new CatVariant(new ResourceLocation("baff", "textures/entity/cat/marlow.png")));

    public static final RegistryObject<CatVariant> CGAN = CAT_VARIANTS.register("pemberly",
            () -> new CatVariant(new ResourceLocation("baff", "textures/entity/cat/pemberly.png")));
}
