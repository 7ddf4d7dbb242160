/*
 * Declares this mod's potion types by queuing each one in a Forge deferred potion register and
 * keeping a RegistryObject handle for each. Each potion wraps a single effect instance whose
 * length comes from one of twelve shared tick constants, grouped into base, long and strong tiers.
 * Nothing is built when the class loads. Every entry is a supplier that the register runs only
 * after register(IEventBus) has attached it to a bus, so durations and custom effects are read at
 * that moment. Custom effects come from ModMobEffects, whose entries must already hold values when
 * these suppliers run.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.brewing;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

public class ModPotions {
	
	/**
	 * One register for the POTIONS registry. Every name below is placed under this namespace
	 * string, so wither_potion becomes floral_tonics_and_tinctures:wither_potion.
	 */
	public static final DeferredRegister<Potion> REGISTRY =
			DeferredRegister.create(ForgeRegistries.POTIONS, "floral_tonics_and_tinctures");
	
	/**
	 * Base durations in game ticks, at 20 ticks per second: 400 is 20 s, 900 is 45 s, 1800 is 90 s
	 * and 3600 is 3 min. These fields are mutable and read inside the suppliers. A change made
	 * before registration fires alters the built potions. A later change does not, because
	 * MobEffectInstance keeps its own copy of the int.
	 */
	public static int veryShortDuration = 400;
	public static int shortDuration = 900;
	public static int mediumDuration = 1800;
	public static int longDuration = 3600;
	
	/**
	 * Durations for the _long variants. 800 and 1800 double the first two base values. 4800 (4
	 * min) and 9600 (8 min) are about 2.7 times their base values of 1800 and 3600.
	 */
	public static int veryShortDurationLong = 800;
	public static int shortDurationLong = 1800;
	public static int mediumDurationLong = 4800;
	public static int longDurationLong = 9600;
	
	/**
	 * Durations for the _strong variants, roughly half the base: 200 (10 s) against 400, 460 (23
	 * s) against 900, 900 against 1800, and 1800 against 3600.
	 */
	public static int veryShortDurationStrong = 200;
	public static int shortDurationStrong = 460;
	public static int mediumDurationStrong = 900;	
	public static int longDurationStrong = 1800;
	
	/**
	 * Every entry follows one pattern: a registry name, then a supplier that builds a Potion from
	 * one MobEffectInstance. The instance takes an effect, a duration, an amplifier, ambient false
	 * and visible true. Amplifier 0 is level I. A name used twice would clash inside the one
	 * register.
	 */
	public static final RegistryObject<Potion> WITHER_POTION = REGISTRY.register("wither_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19615_, veryShortDuration, 0, false, true)));
	public static final RegistryObject<Potion> WITHER_POTION_LONG = REGISTRY.register("wither_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19615_, veryShortDurationLong, 0, false, true)));
	/**
	 * Strong variants pass amplifier 1, which shows as level II, and pair it with the shorter
	 * strong duration, here 200 ticks instead of 400.
	 */
	public static final RegistryObject<Potion> WITHER_POTION_STRONG = REGISTRY.register("wither_potion_strong", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19615_, veryShortDurationStrong, 1, false, true)));
	
	public static final RegistryObject<Potion> LEVITATION_POTION = REGISTRY.register("levitation_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19620_, veryShortDuration, 0, false, true)));
	public static final RegistryObject<Potion> LEVITATION_POTION_LONG = REGISTRY.register("levitation_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19620_, veryShortDurationLong, 0, false, true)));
	public static final RegistryObject<Potion> LEVITATION_POTION_STRONG = REGISTRY.register("levitation_potion_strong", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19620_, veryShortDurationStrong, 1, false, true)));
	
	public static final RegistryObject<Potion> HASTE_POTION = REGISTRY.register("haste_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19598_, shortDuration, 0, false, true)));
	public static final RegistryObject<Potion> HASTE_POTION_LONG = REGISTRY.register("haste_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19598_, shortDurationLong, 0, false, true)));
	public static final RegistryObject<Potion> HASTE_POTION_STRONG = REGISTRY.register("haste_potion_strong", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19598_, shortDurationStrong, 1, false, true)));

	/**
	 * This pair uses the longest tier, 3600 ticks for the base and 9600 for long, and has no
	 * strong entry.
	 */
	public static final RegistryObject<Potion> DOLPHINS_GRACE_POTION = REGISTRY.register("dolphins_grace_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19593_, longDuration, 0, false, true)));
	public static final RegistryObject<Potion> DOLPHINS_GRACE_POTION_LONG = REGISTRY.register("dolphins_grace_potion_long", 
			() -> new Potion(new MobEffectInstance(MobEffects.f_19593_, longDurationLong, 0, false, true)));

	public static final RegistryObject<Potion> GLOWING_POTION = REGISTRY.register("glowing_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19619_, mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> GLOWING_POTION_LONG = REGISTRY.register("glowing_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19619_, mediumDurationLong, 0, false, true)));
	
	public static final RegistryObject<Potion> BLINDNESS_POTION = REGISTRY.register("blindness_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19610_, veryShortDuration, 0, false, true)));
	public static final RegistryObject<Potion> BLINDNESS_POTION_LONG = REGISTRY.register("blindness_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19610_, veryShortDurationLong, 0, false, true)));
	
	public static final RegistryObject<Potion> NAUSEA_POTION = REGISTRY.register("nausea_potion", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19604_, veryShortDuration, 0, false, true)));
	public static final RegistryObject<Potion> NAUSEA_POTION_LONG = REGISTRY.register("nausea_potion_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19604_, veryShortDurationLong, 0, false, true)));

	/**
	 * From here the registry names drop the _potion suffix, so the id is
	 * floral_tonics_and_tinctures:resistance even though the Java field keeps POTION. Anything
	 * that looks a potion up by id must use the string, not the field name.
	 */
	public static final RegistryObject<Potion> RESISTANCE_POTION = REGISTRY.register("resistance", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19606_, mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> RESISTANCE_POTION_LONG = REGISTRY.register("resistance_long", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19606_, mediumDurationLong, 0, false, true)));	
	public static final RegistryObject<Potion> RESISTANCE_POTION_STRONG = REGISTRY.register("resistance_strong", 
		    () -> new Potion(new MobEffectInstance(MobEffects.f_19606_, mediumDurationStrong, 1, false, true)));
	
	/**
	 * Custom effects are fetched with get() inside the supplier rather than when the class loads.
	 * The ModMobEffects entries only hold values once their own register has run, and calling
	 * get() earlier would fail.
	 */
	public static final RegistryObject<Potion> FIERY_POTION = REGISTRY.register("fiery", 
		    () -> new Potion(new MobEffectInstance(ModMobEffects.FIERY.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> FIERY_LONG = REGISTRY.register("fiery_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.FIERY.get(), mediumDurationLong, 0, false, true)));
	
	public static final RegistryObject<Potion> FLORAL_SCENT_POTION = REGISTRY.register("floral_scent", 
		    () -> new Potion(new MobEffectInstance(ModMobEffects.FLORAL_SCENT.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> FLORAL_SCENT_LONG = REGISTRY.register("floral_scent_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.FLORAL_SCENT.get(), mediumDurationLong, 0, false, true)));

	public static final RegistryObject<Potion> FROSTY_POTION = REGISTRY.register("frosty", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.FROSTY.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> FROSTY_LONG = REGISTRY.register("frosty_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.FROSTY.get(), mediumDurationLong, 0, false, true)));

	public static final RegistryObject<Potion> GOLD_RUSH_POTION = REGISTRY.register("gold_rush", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.GOLD_RUSH.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> GOLD_RUSH_LONG = REGISTRY.register("gold_rush_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.GOLD_RUSH.get(), mediumDurationLong, 0, false, true)));	
	
	public static final RegistryObject<Potion> MAGIC_RESISTANCE_POTION = REGISTRY.register("magic_resistance", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.MAGIC_RESISTANCE.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> MAGIC_RESISTANCE_LONG = REGISTRY.register("magic_resistance_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.MAGIC_RESISTANCE.get(), mediumDurationLong, 0, false, true)));

	public static final RegistryObject<Potion> PRICKLY_POTION = REGISTRY.register("prickly", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.PRICKLY.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> PRICKLY_POTION_LONG = REGISTRY.register("prickly_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.PRICKLY.get(), mediumDurationLong, 0, false, true)));
	public static final RegistryObject<Potion> PRICKLY_POTION_STRONG = REGISTRY.register("prickly_strong", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.PRICKLY.get(), mediumDurationStrong, 1, false, true)));
	
	public static final RegistryObject<Potion> PURIFYING_POTION = REGISTRY.register("purifying", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.PURIFYING.get(), mediumDuration, 0, false, true)));
	public static final RegistryObject<Potion> PURIFYING_LONG = REGISTRY.register("purifying_long", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.PURIFYING.get(), mediumDurationLong, 0, false, true)));
	
	/**
	 * Only a base entry exists for this effect, at 400 ticks (20 s), with no long or strong
	 * variant.
	 */
	public static final RegistryObject<Potion> VOLATILITY_POTION = REGISTRY.register("volatility", 
			() -> new Potion(new MobEffectInstance(ModMobEffects.VOLATILITY.get(), veryShortDuration, 0, false, true)));
	
	public static final RegistryObject<Potion> WAYFARING_POTION = REGISTRY.register("wayfaring", 
		    () -> new Potion(new MobEffectInstance(ModMobEffects.WAYFARING.get(), longDuration, 0, false, true)));
	public static final RegistryObject<Potion> WAYFARING_LONG = REGISTRY.register("wayfaring_long", 
		    () -> new Potion(new MobEffectInstance(ModMobEffects.WAYFARING.get(), longDurationLong, 0, false, true)));
	
	/**
	 * Attaches the register to the given bus so Forge's registry event runs every supplier above.
	 * Until this happens, each RegistryObject here stays empty and get() on it fails. It therefore
	 * has to be called before that event fires.
	 */
	public static void register(IEventBus eventBus) {
		
		REGISTRY.register(eventBus);
	}

}
