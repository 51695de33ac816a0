// Stand-in for Minecraft's EnchantedBookItem: its tooltip method runs the injectors the applied mixins put at HEAD.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        StandInLoader.runInjectors(EnchantedBookItem.class, "appendHoverText", "HEAD", this, stack, level, tooltip, flag);
    }
}
