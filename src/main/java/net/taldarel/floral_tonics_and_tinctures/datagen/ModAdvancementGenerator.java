/*
 * Writes the mod's advancements during data generation. A herbalism-table advancement has no
 * parent, and every other advancement names it as parent: one for the kit, three for flowers and
 * four for drinks. Each builder chain sets a display (icon item, title and description keys,
 * background, frame and three flags), sets the parent if there is one, adds a criterion, and saves
 * the result to the writer under a mod id. The table advancement has to be built first, because
 * the later chains pass the object it returns.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class ModAdvancementGenerator implements ForgeAdvancementProvider.AdvancementGenerator {

    @Override
    public void generate(HolderLookup.Provider registries, Consumer<Advancement> writer, ExistingFileHelper existingFileHelper) {
        // Kept in a variable because seven later builders use it as their parent. It completes
        // once the herbalism table is in the inventory. It is saved as
        // floral_tonics_and_tinctures:herbalism_kit_table, which differs from its language keys,
        // and that id is the parent reference written into every child.
        Advancement herbalismTableGet = Advancement.Builder.m_138353_()
                .m_138371_(ModBlocks.HERBALISM_TABLE.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.herbalism_table_get.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.herbalism_table_get.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138386_("has_herbalism_table", InventoryChangeTrigger.TriggerInstance.m_43199_(ModBlocks.HERBALISM_TABLE.get()))
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "herbalism_kit_table"), existingFileHelper);

        // A child of the table advancement, completed when the herbalism kit reaches the
        // inventory.
        Advancement.Builder.m_138353_()
                .m_138371_(ModItems.HERBALISM_KIT.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.herbalism_kit_get.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.herbalism_kit_get.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("has_herbalism_kit", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.HERBALISM_KIT.get()))
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "herbalism_kit_get"), existingFileHelper);

        // The only criterion uses the impossible trigger, so no inventory change or game event
        // completes it. The drink advancements can only be granted by code or commands.
        Advancement.Builder.m_138353_()
                .m_138371_(ModBlocks.MILKWEED.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.purifying_drink.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.purifying_drink.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("impossible", new ImpossibleTrigger.TriggerInstance())
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "purifying_tonic_drink"), existingFileHelper);

        // Same impossible-criterion pattern, with a vanilla item as the icon.
        Advancement.Builder.m_138353_()
                .m_138371_(Items.f_41982_, Component.m_237115_("advancements.floral_tonics_and_tinctures.prickly_drink.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.prickly_drink.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("impossible", new ImpossibleTrigger.TriggerInstance())
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "prickly_tonic_drink"), existingFileHelper);

        // Uses the challenge frame and, unlike the goal entries, sets the last display flag
        // (hidden) to true, so it stays out of sight in the advancement screen until earned. The
        // next entry does the same.
        Advancement.Builder.m_138353_()
                .m_138371_(Items.f_41951_, Component.m_237115_("advancements.floral_tonics_and_tinctures.wither_drink.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.wither_drink.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.CHALLENGE, true, true, true)
                .m_138398_(herbalismTableGet)
                .m_138386_("impossible", new ImpossibleTrigger.TriggerInstance())
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "wither_tonic_drink"), existingFileHelper);

        // The same pattern as the advancement above.
        Advancement.Builder.m_138353_()
                .m_138371_(Items.f_41955_, Component.m_237115_("advancements.floral_tonics_and_tinctures.nausea_drink.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.nausea_drink.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.CHALLENGE, true, true, true)
                .m_138398_(herbalismTableGet)
                .m_138386_("impossible", new ImpossibleTrigger.TriggerInstance())
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "nausea_tonic_drink"), existingFileHelper);

        // The three flower advancements follow the kit pattern. Passing the block works because
        // the criterion takes any item-like value and matches the block's item. The criterion
        // name, such as has_moly, is the key under which player progress is stored.
        Advancement.Builder.m_138353_()
                .m_138371_(ModBlocks.MOLY.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.moly_get.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.moly_get.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("has_moly", InventoryChangeTrigger.TriggerInstance.m_43199_(ModBlocks.MOLY.get()))
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "has_moly"), existingFileHelper);

        Advancement.Builder.m_138353_()
                .m_138371_(ModBlocks.MIDAS_FINGERS.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.midas_get.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.midas_get.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("has_midas", InventoryChangeTrigger.TriggerInstance.m_43199_(ModBlocks.MIDAS_FINGERS.get()))
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "has_midas"), existingFileHelper);

        Advancement.Builder.m_138353_()
                .m_138371_(ModBlocks.STELLA.get(), Component.m_237115_("advancements.floral_tonics_and_tinctures.stella_get.title"),
                        Component.m_237115_("advancements.floral_tonics_and_tinctures.stella_get.description"),
                        new ResourceLocation("textures/gui/advancements/backgrounds/stone.png"),
                        FrameType.GOAL, true, true, false)
                .m_138398_(herbalismTableGet)
                .m_138386_("has_stella", InventoryChangeTrigger.TriggerInstance.m_43199_(ModBlocks.STELLA.get()))
                .save(writer, new ResourceLocation("floral_tonics_and_tinctures", "has_stella"), existingFileHelper);

    }
}
