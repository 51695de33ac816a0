// Stand-in for Minecraft's Cat (its variant; a new cat is a tabby, which is no mod variant).
package net.minecraft.world.entity.animal;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cat extends AgeableMob {
    private static final CatVariant TABBY = new CatVariant(new ResourceLocation("textures/entity/cat/tabby.png"));
    private CatVariant variant = TABBY;

    public Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }

    public CatVariant m_28554_() { return variant; }

    public void m_28464_(CatVariant variant) { this.variant = variant; }
}
