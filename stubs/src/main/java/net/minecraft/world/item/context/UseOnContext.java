// Stand-in for Minecraft's UseOnContext (who uses which hand's item on what).
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game, drops the hit result, keeping player and held stack.
 */
public class UseOnContext {
    private final Player player;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.itemStack = player.m_21120_(hand);
    }

    public ItemStack m_43722_() { return itemStack; }
}
