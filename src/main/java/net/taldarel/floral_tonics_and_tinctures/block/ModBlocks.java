/*
 * Declares the mod's blocks in one DeferredRegister. The herbalism table, seven effect flowers and
 * the clover patch get a matching block item through registerBlock, while seven potted variants
 * are added through registerPot with no item. Each potted block refers to the empty pot and to its
 * flower, and FloralTonicsAndTinctures adds every pair to that pot during common setup.
 * ModBlocks.register must be called with the mod bus or none of these blocks exist.
 */
package net.taldarel.floral_tonics_and_tinctures.block;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.block.custom.CloverPatchBlock;
import net.taldarel.floral_tonics_and_tinctures.block.custom.EndFlowerBlock;
import net.taldarel.floral_tonics_and_tinctures.block.custom.HerbalismTableBlock;
import net.taldarel.floral_tonics_and_tinctures.block.custom.LavadropFlowerBlock;
import net.taldarel.floral_tonics_and_tinctures.block.custom.MidasFlowerBlock;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

public class ModBlocks {
    /**
     * The registry objects below hold only suppliers; each block is built when the bus fires block
     * registration, so calling get() on one before that fails.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "floral_tonics_and_tinctures");

    /**
     * Goes through registerBlock, so an item named herbalism_table is added to ModItems.ITEMS
     * alongside the block.
     */
    public static final RegistryObject<Block> HERBALISM_TABLE = registerBlock("herbalism_table",
            () -> new HerbalismTableBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * Each flower carries the effect its tonic gives, as the recipe comments pair them.
     */
    public static final RegistryObject<Block> FIRE_LILY = registerBlock("fire_lily",
            () -> new FlowerBlock(ModMobEffects.FIERY, 5, flowerProperties()));
    /**
     * Heather follows the same pattern as fire lily: a FlowerBlock carrying its effect supplier,
     * the same 5 and the shared flower properties.
     */
    public static final RegistryObject<Block> HEATHER = registerBlock("heather",
            () -> new FlowerBlock(ModMobEffects.FROSTY, 5, flowerProperties()));
    public static final RegistryObject<Block> MILKWEED = registerBlock("milkweed",
            () -> new FlowerBlock(ModMobEffects.PURIFYING, 5, flowerProperties()));
    public static final RegistryObject<Block> MOLY = registerBlock("moly",
            () -> new FlowerBlock(ModMobEffects.MAGIC_RESISTANCE, 5, flowerProperties()));
    public static final RegistryObject<Block> LAVADROP = registerBlock("lavadrop",
            () -> new LavadropFlowerBlock(ModMobEffects.VOLATILITY, 5, flowerProperties()));
    public static final RegistryObject<Block> MIDAS_FINGERS = registerBlock("midas_fingers",
            () -> new MidasFlowerBlock(ModMobEffects.GOLD_RUSH, 5, flowerProperties()));
    /**
     * Stella uses a vanilla effect, a plain static field rather than a RegistryObject, so it is
     * wrapped in a lambda to fit the supplier parameter.
     */
    public static final RegistryObject<Block> STELLA = registerBlock("stella",
            () -> new EndFlowerBlock(() -> MobEffects.f_19606_, 5, flowerProperties()));
    /**
     * The clover patch uses the same flower properties but takes no effect.
     */
    public static final RegistryObject<Block> CLOVER_PATCH = registerBlock("clover_patch",
            () -> new CloverPatchBlock(flowerProperties()));

    /**
     * Potted variants have no item; a flower used on an empty flower pot becomes one once common
     * setup has added it to the pot.
     */
    public static final RegistryObject<Block> POTTED_FIRE_LILY = registerPot("potted_fire_lily", FIRE_LILY);
    /**
     * Each potted block receives the flower's RegistryObject, not the block itself, because the
     * flower has not been built yet when this field is initialised.
     */
    public static final RegistryObject<Block> POTTED_HEATHER = registerPot("potted_heather", HEATHER);
    public static final RegistryObject<Block> POTTED_MILKWEED = registerPot("potted_milkweed", MILKWEED);
    public static final RegistryObject<Block> POTTED_MOLY = registerPot("potted_moly", MOLY);
    public static final RegistryObject<Block> POTTED_LAVADROP = registerPot("potted_lavadrop", LAVADROP);
    public static final RegistryObject<Block> POTTED_MIDAS_FINGERS = registerPot("potted_midas_fingers", MIDAS_FINGERS);
    public static final RegistryObject<Block> POTTED_STELLA = registerPot("potted_stella", STELLA);

    /**
     * Builds a new Properties object on every call, so no two flowers share one.
     */
    private static BlockBehaviour.Properties flowerProperties() {
        return BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_);
    }

    /**
     * Registers on BLOCKS only, so the potted block has no item; the empty pot is passed as a
     * supplier with a cast and is read only when that supplier is called.
     */
    private static RegistryObject<Block> registerPot(String name, RegistryObject<Block> flower) {
        return BLOCKS.register(name, () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flower,
                BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    }

    /**
     * Registers the block and a block item of the same name, so it can be held and placed.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block is registered first and its RegistryObject captured, so the item supplier can
        // call toReturn.get(); this works because Forge registers blocks before items.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        // Attaches BLOCKS only; the block items live in ModItems.ITEMS and need ModItems.register
        // as well.
        BLOCKS.register(eventBus);
    }
}
