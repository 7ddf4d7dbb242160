/*
 * Sets up global loot modifier generation for the mod's namespace, but start() adds no modifiers.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {

    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "floral_tonics_and_tinctures");
    }

    @Override
    protected void start() {
    }
}
