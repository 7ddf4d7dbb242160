/*
 * Declares the mod's Forge config spec with three settings: tonic stack size, fast consumption and
 * reduced duration. The class's static fields are initialised in source order, so BUILDER exists
 * before the three values are defined on it, and SPEC is built only after all of them. The onLoad
 * handler listens on the mod bus for config events, and its check for this spec has an empty body.
 */
package net.taldarel.floral_tonics_and_tinctures;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// Define mod config
@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The key string is used exactly as written, including the trailing colon, so renaming it
     * changes the key in saved config files. Values are limited to the range 1 to 64, with a
     * default of 3.
     */
    public static final ForgeConfigSpec.IntValue TONIC_MAX_STACK_SIZE = BUILDER.comment("Control the max stack size of tonic and tincture items. Defaults to 3.")
            .defineInRange("Tonic/Tincture max stack size:", 3, 1, 64);

    public static final ForgeConfigSpec.BooleanValue TONIC_USE_FAST = BUILDER.comment("Controls whether tonics and tinctures should be consumed quickly, like sweet berries. Defaults to false.")
            .define("Consume tonics/tinctures quickly:", false);

    public static final ForgeConfigSpec.BooleanValue TONIC_REDUCED_DURATION = BUILDER.comment("Controls whether tonics and tinctures should have a reduced duration compared to their potion counterparts. Defaults to true.")
            .define("Tonics/tinctures have a reduced duration:", true);


    /**
     * Only values defined before this build() call become part of SPEC, so any new setting has to
     * be declared above this line.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // A config event for this spec matches here, but nothing runs yet.
        if (event.getConfig().getSpec() == SPEC) {

        }
    }
}
