/*
 * Collects nine custom mob effects in one Forge DeferredRegister under the mod's namespace, so
 * each effect object is built from its constructor reference only when the MOB_EFFECTS registry is
 * filled. Other code reaches the effects through the static RegistryObject handles, which resolve
 * only after register has attached this register to an event bus and registration has run.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.FieryEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.FloralScentEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.FrostyEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.GoldRushEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.MagicResistanceEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.PricklyEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.PurifyingEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.VolatilityEffect;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.custom.WayfaringEffect;

public class ModMobEffects {
    /**
     * Every entry below gets this namespace, so "prickly" becomes the id
     * floral_tonics_and_tinctures:prickly; entry names have to be distinct within the register.
     */
    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "floral_tonics_and_tinctures");

    /**
     * Each handle pairs a path name with a constructor reference used as a supplier, so no effect
     * instance exists until registration calls it, and get() on a handle before then fails.
     */
    public static final RegistryObject<MobEffect> PRICKLY =
            REGISTRY.register("prickly", PricklyEffect::new);
    public static final RegistryObject<MobEffect> PURIFYING =
            REGISTRY.register("purifying", PurifyingEffect::new);
    public static final RegistryObject<MobEffect> FIERY =
            REGISTRY.register("fiery", FieryEffect::new);
    public static final RegistryObject<MobEffect> FROSTY =
            REGISTRY.register("frosty", FrostyEffect::new);
    public static final RegistryObject<MobEffect> MAGIC_RESISTANCE =
            REGISTRY.register("magic_resistance", MagicResistanceEffect::new);
    public static final RegistryObject<MobEffect> VOLATILITY =
            REGISTRY.register("volatility", VolatilityEffect::new);
    public static final RegistryObject<MobEffect> GOLD_RUSH =
            REGISTRY.register("gold_rush", GoldRushEffect::new);
    public static final RegistryObject<MobEffect> FLORAL_SCENT =
            REGISTRY.register("floral_scent", FloralScentEffect::new);
    public static final RegistryObject<MobEffect> WAYFARING =
            REGISTRY.register("wayfaring", WayfaringEffect::new);


    /**
     * Needs the mod event bus; without this call none of the nine entries reaches the registry and
     * every handle above stays empty.
     */
    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}
