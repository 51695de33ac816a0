// Stand-in for Minecraft's CreativeModeTab: icon, title and the generator that lists its entries.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Built from a builder; listing runs the generator straight on the caller's output, and the
 * display parameters carry only the permission flag, without the game's feature flags and registry
 * lookups.
 */
public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) {
        this.icon = b.icon;
        this.title = b.title;
        this.generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }

    public void m_269498_(ItemDisplayParameters parameters, Output output) {
        if (generator != null) generator.m_257865_(parameters, output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title = Component.m_237119_();
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
