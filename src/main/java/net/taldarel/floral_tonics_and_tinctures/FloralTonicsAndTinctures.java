/*
 * Builds the mod at load time. The constructor attaches every deferred register and this instance
 * to the mod event bus and registers the common config. Common setup then adds the potted flowers
 * to the empty flower pot and registers every brewing-stand step through addPotionSteps and
 * addUpgradeSteps, which turn one potion line into PotionBrewingRecipe entries. The nested
 * ClientModEvents class binds menu screens and item properties on the client only. The brewing
 * steps must match what JEIBrewingRecipes lists, and the registry answers with the first matching
 * recipe, so registration order matters where two recipes accept the same input.
 */
package net.taldarel.floral_tonics_and_tinctures;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.entity.ModEntities;
import net.taldarel.floral_tonics_and_tinctures.item.ModCreativeModeTabs;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.recipes.PotionBrewingRecipe;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.ModEnchantments;
import net.taldarel.floral_tonics_and_tinctures.menu.ModMenuTypes;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.HerbalismTableScreen;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit.HerbalismKitScreen;
import net.taldarel.floral_tonics_and_tinctures.particle.ModParticles;
import net.taldarel.floral_tonics_and_tinctures.util.ModItemProperties;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipes;

@Mod("floral_tonics_and_tinctures")
public class FloralTonicsAndTinctures
{
    public FloralTonicsAndTinctures()
    {
        // The mod bus is taken once and shared by every register call below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Every register goes on the mod bus, or its entries never exist.
        ModItems.register(modEventBus);
        // When ModBlocks first loads, registerBlock adds a block item to ModItems.ITEMS for each
        // block it registers, so those items are registered through the ModItems call above, not
        // here.
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModMobEffects.register(modEventBus);
        ModPotions.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEntities.register(modEventBus);
        // The recipe types, serializers and particles expose their DeferredRegister fields instead
        // of a register method, so each field is attached to the bus directly.
        ModRecipeTypes.TYPES.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        ModParticles.PARTICLES.register(modEventBus);

        // Registering the instance lets the non-static @SubscribeEvent method commonSetup receive
        // FMLCommonSetupEvent; the nested static class is picked up through its own annotation
        // instead.
        modEventBus.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event)
    {
        // enqueueWork runs the lambda later on the main thread rather than on the parallel setup
        // thread, so the shared flower pot map and the brewing registry are changed from one
        // thread only.
        event.enqueueWork(() -> {
            // Lets each flower be placed in an empty flower pot.
            FlowerPotBlock pot = (FlowerPotBlock) Blocks.f_50276_;
            // Keys the pot's map by the flower's id and stores the RegistryObject as the supplier
            // of the potted block; a flower left out here cannot be potted, even though its potted
            // block exists.
            pot.addPlant(ModBlocks.FIRE_LILY.getId(), ModBlocks.POTTED_FIRE_LILY);
            pot.addPlant(ModBlocks.HEATHER.getId(), ModBlocks.POTTED_HEATHER);
            pot.addPlant(ModBlocks.MILKWEED.getId(), ModBlocks.POTTED_MILKWEED);
            pot.addPlant(ModBlocks.MOLY.getId(), ModBlocks.POTTED_MOLY);
            pot.addPlant(ModBlocks.LAVADROP.getId(), ModBlocks.POTTED_LAVADROP);
            pot.addPlant(ModBlocks.MIDAS_FINGERS.getId(), ModBlocks.POTTED_MIDAS_FINGERS);
            pot.addPlant(ModBlocks.STELLA.getId(), ModBlocks.POTTED_STELLA);

            // The brewing steps JEIBrewingRecipes lists, so the brewing stand brews what JEI shows.
            addPotionSteps(Items.f_42679_, ModPotions.WITHER_POTION.get(), ModPotions.WITHER_POTION_LONG.get(), ModPotions.WITHER_POTION_STRONG.get());
            // Each call adds a step from f_43602_ with the given item to the base potion; for the
            // wither line that is f_43602_ plus f_42679_ giving WITHER_POTION, followed by the
            // long and strong steps that start from WITHER_POTION.
            addPotionSteps(Items.f_42003_, ModPotions.LEVITATION_POTION.get(), ModPotions.LEVITATION_POTION_LONG.get(), ModPotions.LEVITATION_POTION_STRONG.get());
            addPotionSteps(Items.f_42436_, ModPotions.HASTE_POTION.get(), ModPotions.HASTE_POTION_LONG.get(), ModPotions.HASTE_POTION_STRONG.get());
            // A null strong potion adds only the long step, so this line gets the f_43602_ step
            // and the f_42451_ step but none with f_42525_.
            addPotionSteps(Items.f_220192_, ModPotions.BLINDNESS_POTION.get(), ModPotions.BLINDNESS_POTION_LONG.get(), null);
            addPotionSteps(Items.f_42715_, ModPotions.DOLPHINS_GRACE_POTION.get(), ModPotions.DOLPHINS_GRACE_POTION_LONG.get(), null);
            addPotionSteps(Items.f_42260_, ModPotions.NAUSEA_POTION.get(), ModPotions.NAUSEA_POTION_LONG.get(), null);
            addPotionSteps(Items.f_151056_, ModPotions.GLOWING_POTION.get(), ModPotions.GLOWING_POTION_LONG.get(), null);
            // The clover gives Potions.f_43595_ straight from f_43602_, with no upgrade steps; the
            // JEI test checks that this step is listed too.
            BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(Potions.f_43602_, ModItems.FOUR_LEAF_CLOVER.get(), Potions.f_43595_));
            // These potions get only upgrade steps here; this method adds no step from f_43602_ to
            // their base potion.
            addUpgradeSteps(ModPotions.FIERY_POTION.get(), ModPotions.FIERY_LONG.get(), null);
            addUpgradeSteps(ModPotions.FROSTY_POTION.get(), ModPotions.FROSTY_LONG.get(), null);
            addUpgradeSteps(ModPotions.FLORAL_SCENT_POTION.get(), ModPotions.FLORAL_SCENT_LONG.get(), null);
            addUpgradeSteps(ModPotions.GOLD_RUSH_POTION.get(), ModPotions.GOLD_RUSH_LONG.get(), null);
            addUpgradeSteps(ModPotions.MAGIC_RESISTANCE_POTION.get(), ModPotions.MAGIC_RESISTANCE_LONG.get(), null);
            // Prickly, and resistance further down, are the only lines in this group with a strong
            // potion, so they also get the f_42525_ step.
            addUpgradeSteps(ModPotions.PRICKLY_POTION.get(), ModPotions.PRICKLY_POTION_LONG.get(), ModPotions.PRICKLY_POTION_STRONG.get());
            addUpgradeSteps(ModPotions.PURIFYING_POTION.get(), ModPotions.PURIFYING_LONG.get(), null);
            addUpgradeSteps(ModPotions.WAYFARING_POTION.get(), ModPotions.WAYFARING_LONG.get(), null);
            addUpgradeSteps(ModPotions.RESISTANCE_POTION.get(), ModPotions.RESISTANCE_POTION_LONG.get(), ModPotions.RESISTANCE_POTION_STRONG.get());
        });
    }

    /**
     * Awkward potion plus the ingredient gives the base potion, which then upgrades.
     */
    private static void addPotionSteps(Item ingredient, Potion basePotion, Potion longPotion, @Nullable Potion strongPotion)
    {
        // Many recipes share f_43602_ as their input, and only the ingredient item keeps them
        // apart, so each call must pass a different ingredient or its step is shadowed by the
        // earlier one.
        BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(Potions.f_43602_, ingredient, basePotion));
        addUpgradeSteps(basePotion, longPotion, strongPotion);
    }

    /**
     * Redstone gives the long potion and glowstone the strong one, both from the base potion.
     */
    private static void addUpgradeSteps(Potion basePotion, Potion longPotion, @Nullable Potion strongPotion)
    {
        // Both upgrades start from the base potion, not from each other, so a long potion has no
        // step to the strong one.
        BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(basePotion, Items.f_42451_, longPotion));
        if (strongPotion != null) {
            BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(basePotion, Items.f_42525_, strongPotion));
        }
    }

    /**
     * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where
     * MenuScreens and the screen classes are not available; it listens on the mod bus for
     * FMLClientSetupEvent.
     */
    @Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            event.enqueueWork(() -> {
                // Binds each menu type to its screen's constructor, so opening the herbalism table
                // or kit menu on the client shows that screen.
                MenuScreens.m_96206_(ModMenuTypes.HERBALISM_TABLE.get(), HerbalismTableScreen::new);
                MenuScreens.m_96206_(ModMenuTypes.HERBALISM_KIT.get(), HerbalismKitScreen::new);
                ModItemProperties.registerCustomItemProperties();
            });
        }
    }
}
