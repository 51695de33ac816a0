// Stand-in for Minecraft's EntityType: a factory with a size; the builder the mod uses.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Cats are 0.6 wide and 0.7 tall here.
     */
    public static final EntityType<Cat> f_20553_ = vanilla("cat", Builder.m_20704_(Cat::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final boolean fireImmune;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    public float width() { return width; }

    public float height() { return height; }

    public boolean fireImmune() { return fireImmune; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            // The id is unused here, while the game's build also uses it to look up the entity's
            // data-fixer type.
            return new EntityType<>(factory, category, width, height, fireImmune);
        }
    }
}
