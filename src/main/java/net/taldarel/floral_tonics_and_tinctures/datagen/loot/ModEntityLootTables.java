/*
 * Entity loot sub-provider whose generation method is empty and whose stream of known entity types
 * has no elements, so as written it adds no entity loot tables.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen.loot;

import java.util.stream.Stream;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;

public class ModEntityLootTables extends EntityLootSubProvider {
    public ModEntityLootTables(){
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_246942_() {

    }

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return Stream.of(
        );
    }
}
