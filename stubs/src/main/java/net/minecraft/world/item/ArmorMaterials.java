// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER, CHAIN, IRON, GOLD, DIAMOND, TURTLE, NETHERITE;

    /**
     * CHAIN yields chain; Minecraft names it chainmail.
     */
    @Override public String m_6082_() { return name().toLowerCase(); }
}
