/*
 * Holds the deferred registry of menu types under the floral_tonics_and_tinctures namespace and
 * declares two entries, which take effect only after register hooks MENUS onto a mod event bus.
 * The herbalism table factory ignores the extra data it is given and builds its menu with
 * ContainerLevelAccess.f_39287_. The kit factory instead passes the HerbalismKitMenu constructor
 * reference straight through.
 */
package net.taldarel.floral_tonics_and_tinctures.menu;

import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.HerbalismTableMenu;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit.HerbalismKitMenu;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "floral_tonics_and_tinctures");

    public static final RegistryObject<MenuType<HerbalismTableMenu>> HERBALISM_TABLE =
        MENUS.register("herbalism_table", () -> IForgeMenuType.create((windowId, inv, data) ->
            new HerbalismTableMenu(windowId, inv, ContainerLevelAccess.f_39287_)
        ));

    public static final RegistryObject<MenuType<HerbalismKitMenu>> HERBALISM_KIT =
            MENUS.register("herbalism_kit", () -> IForgeMenuType.create(HerbalismKitMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

}
