// Stand-in for Minecraft's LivingEntity with Forge's hooks: health, effects, equipment, using an item,
// and the damage flow (LivingAttackEvent, LivingHurtEvent, LivingDamageEvent, then LivingDeathEvent).
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;
    private boolean dead;
    public int f_19802_;
    private @Nullable LivingEntity lastHurtByMob;
    private @Nullable Entity lastHurtMob;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public RandomSource m_217043_() { return f_19796_; }

    public float m_21223_() { return health; }

    /**
     * Stores any value here, where Minecraft clamps health to between 0 and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }

    /**
     * A fixed 20 here; Minecraft reads the max-health attribute.
     */
    public float m_21233_() { return 20; }

    @Override public boolean m_6084_() { return super.m_6084_() && !dead && health > 0; }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public @Nullable MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /** Fires MobEffectEvent.Added, then keeps the new instance unless the current one is stronger or longer. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, effect));
        // Minecraft posts Added only after Forge's Applicable check and merges into the old
        // instance, keeping a weaker but longer effect hidden to resume later. This keeps one
        // whole instance instead: if the old amplifier is 1 and the new one is 0, or the
        // amplifiers match and the new duration is no longer, the new instance is dropped and
        // false is returned.
        if (old != null && (old.m_19564_() > effect.m_19564_() || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_())) return false;
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public void m_6703_(@Nullable LivingEntity attacker) { lastHurtByMob = attacker; }

    public @Nullable LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_21335_(@Nullable Entity target) { lastHurtMob = target; }

    public @Nullable Entity m_21214_() { return lastHurtMob; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || !useItem.m_41619_()) return;
        useItem = stack;
        // Forge's LivingEntityUseItemEvent.Start is not posted here, so no listener can cancel the
        // use or change its length.
        useItemRemaining = stack.m_41779_();
        usedItemHand = hand;
    }

    public ItemStack m_21211_() { return useItem; }

    public int m_21212_() { return useItemRemaining; }

    /** Finishes using the item: the item's own finish, then Forge's LivingEntityUseItemEvent.Finish with the stack as it was. */
    protected void m_8095_() {
        ItemStack before = useItem.m_41777_();
        // There is no check here that the hand still holds the stack; Minecraft releases the use
        // instead of finishing it when it does not.
        ItemStack result = useItem.m_41671_(m_9236_(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, useItemRemaining, result);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStack() != useItem) m_21008_(usedItemHand, event.getResultStack());
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        // During the cooldown every hit is refused here; Minecraft lets a hit larger than the last
        // one through for the difference.
        if (f_19802_ > 10) return false;
        f_19802_ = 20;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        // No armour, enchantment, resistance or absorption reduction happens between these events,
        // unlike Minecraft's actuallyHurt.
        if (!MinecraftForge.EVENT_BUS.post(hurt) && hurt.getAmount() > 0) {
            LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
            if (!MinecraftForge.EVENT_BUS.post(damage) && damage.getAmount() != 0) health = Math.max(0, health - damage.getAmount());
        }
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        if (m_9236_() instanceof ServerLevel level && level.m_46469_().m_46170_(GameRules.f_46135_).m_46223_()) {
            LootParams params = new LootParams.Builder(level).m_287286_(LootContextParams.f_81455_, this)
                    .m_287286_(LootContextParams.f_81457_, source).m_287235_(LootContextParamSets.f_81415_);
            // Drops go straight into the level; Forge's LivingDropsEvent is not posted here.
            level.m_7654_().m_278653_().m_278676_(m_5743_()).m_287276_(params, m_287233_(), this::m_19983_);
        }
        // Removed at once here; Minecraft keeps a dead entity through its death animation before
        // removing it.
        m_146870_();
    }

    public ResourceLocation m_5743_() { return m_6095_().m_20677_(); }

    public long m_287233_() { return 0L; }

    @Override public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(effect.m_19544_()) != effect || effect.m_19552_(this, () -> {})) continue;
            MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
            activeEffects.remove(effect.m_19544_(), effect);
        }
        // Unlike Forge, no LivingEntityUseItemEvent.Tick is posted, so listeners cannot change the
        // remaining time.
        if (!useItem.m_41619_() && --useItemRemaining <= 0) m_8095_();
    }
}
