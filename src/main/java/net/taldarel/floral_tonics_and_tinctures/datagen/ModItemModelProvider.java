/*
 * Writes item model JSON. The four-leaf clover gets a flat generated model with its own item
 * texture. The seven flowers get flat models that reuse each flower's block texture, so the item
 * looks like the placed flower. Model names and texture paths come from registry ids, so a texture
 * must exist at item/<id> or block/<id>.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "floral_tonics_and_tinctures", existingFileHelper);
    }


    @Override
    protected void registerModels() {

        simpleItem(ModItems.FOUR_LEAF_CLOVER);

        simpleBlockItemBlockTexture(ModBlocks.FIRE_LILY);

        simpleBlockItemBlockTexture(ModBlocks.HEATHER);

        simpleBlockItemBlockTexture(ModBlocks.MILKWEED);

        simpleBlockItemBlockTexture(ModBlocks.MOLY);

        simpleBlockItemBlockTexture(ModBlocks.LAVADROP);

        simpleBlockItemBlockTexture(ModBlocks.MIDAS_FINGERS);

        simpleBlockItemBlockTexture(ModBlocks.STELLA);


    }

    private ItemModelBuilder simpleItem (RegistryObject<Item> item){
        // The item/generated parent with a layer0 texture gives a flat sprite. An id path of
        // four_leaf_clover needs floral_tonics_and_tinctures:item/four_leaf_clover.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("floral_tonics_and_tinctures", "item/" + item.getId().m_135815_()));
    }

    public void evenSimplerBlockItem(RegistryObject<Block> block){
        // The item model inherits the block's model under the same path, with no textures of its
        // own.
        this.withExistingParent("floral_tonics_and_tinctures:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseblock) {
        // Parents vanilla's block/wall_inventory and fills its "wall" slot with the base block's
        // texture at block/<base path>.
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", new ResourceLocation("floral_tonics_and_tinctures",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseblock.get()).m_135815_()));
    }

    private ItemModelBuilder simpleBlockItemBlockTexture (RegistryObject<Block> block){
        // The same flat layout, but the texture comes from block/. An id path of fire_lily needs
        // floral_tonics_and_tinctures:block/fire_lily.
        return withExistingParent(block.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("floral_tonics_and_tinctures", "block/" + block.getId().m_135815_()));
    }


}
