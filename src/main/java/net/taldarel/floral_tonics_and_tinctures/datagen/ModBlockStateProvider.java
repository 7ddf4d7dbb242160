/*
 * Generates blockstate and model JSON for seven flowers and their potted forms. Each flower gets a
 * cross model with the cutout render type and a matching item model. Each pot reuses vanilla's
 * flower_pot_cross parent and shows its flower's texture. Model names come from registry paths, so
 * each texture must sit at block/<path> in the mod's namespace.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "floral_tonics_and_tinctures", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        simpleFlower(ModBlocks.FIRE_LILY.get());
        // The pot and the flower are passed separately because the pot model shows the flower's
        // texture, not its own.
        simplePottedFlower(ModBlocks.POTTED_FIRE_LILY.get(), ModBlocks.FIRE_LILY.get());

        simpleFlower(ModBlocks.HEATHER.get());
        simplePottedFlower(ModBlocks.POTTED_HEATHER.get(), ModBlocks.HEATHER.get());

        simpleFlower(ModBlocks.MILKWEED.get());
        simplePottedFlower(ModBlocks.POTTED_MILKWEED.get(), ModBlocks.MILKWEED.get());

        simpleFlower(ModBlocks.MOLY.get());
        simplePottedFlower(ModBlocks.POTTED_MOLY.get(), ModBlocks.MOLY.get());

        simpleFlower(ModBlocks.LAVADROP.get());
        simplePottedFlower(ModBlocks.POTTED_LAVADROP.get(), ModBlocks.LAVADROP.get());

        simpleFlower(ModBlocks.MIDAS_FINGERS.get());
        simplePottedFlower(ModBlocks.POTTED_MIDAS_FINGERS.get(), ModBlocks.MIDAS_FINGERS.get());

        simpleFlower(ModBlocks.STELLA.get());
        simplePottedFlower(ModBlocks.POTTED_STELLA.get(), ModBlocks.STELLA.get());

    }


    /**
     * Points the item at the block model by path through an unchecked reference, so no
     * file-existence check is made for it.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject){
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("floral_tonics_and_tinctures:block/"
                + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject){
        // A cube_all model whose single texture is named after the block, plus an item that uses
        // it.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    private void simpleFlower(Block flower) {
        // The cross model is two crossed planes textured with the flower. The "cutout" render type
        // makes fully transparent pixels see-through instead of drawing them solid.
        simpleBlockWithItem(flower, models().cross(name(flower), blockTexture(flower)).renderType("cutout"));
    }

    private void simplePottedFlower(Block pot, Block flower) {
        // flower_pot_cross has no namespace, so it resolves to vanilla's model, and its "plant"
        // slot gets the flower's texture, for example block/fire_lily for a fire_lily flower.
        simpleBlock(pot, models().singleTexture(name(pot), new ResourceLocation("flower_pot_cross"), "plant", blockTexture(flower)).renderType("cutout"));
    }

    private String name(Block block) {
        // Only the path is returned, so callers treat every block as belonging to this mod's
        // namespace.
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }

}
