// Stand-in for Minecraft's BlockBehaviour and its Properties (no physical properties are kept).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
    }
}
