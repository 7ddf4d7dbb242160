// Stand-in for Minecraft's ItemStack: an item, a count and an NBT tag (with Forge's enchantment and
// remainder helpers).
package net.minecraft.world.item;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final @Nullable Item item;
    private int count;
    private @Nullable CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41769_(int amount) { count += amount; }

    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41620_(int amount) {
        ItemStack split = m_255036_(Math.min(amount, count));
        m_41774_(split.m_41613_());
        return split;
    }

    public ItemStack m_41777_() { return m_255036_(count); }

    public ItemStack m_255036_(int count) {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public boolean m_150930_(Item item) { return m_41720_() == item; }

    public boolean m_204117_(TagKey<Item> tagKey) { return !m_41619_() && BuiltInRegistries.f_257033_.isTagged(item, tagKey); }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

    public @Nullable CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }

    public int m_41741_() { return m_41720_().getMaxStackSize(this); }

    /**
     * Damage is not checked; Minecraft treats a damaged damageable stack as not stackable.
     */
    public boolean m_41753_() { return m_41741_() > 1; }

    /**
     * Never reads a custom display name from the tag, which Minecraft's stack shows first.
     */
    public Component m_41786_() { return m_41720_().m_7626_(this); }

    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public boolean m_41793_() { return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty(); }

    public void m_41663_(Enchantment enchantment, int level) {
        ListTag list = m_41784_().m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(BuiltInRegistries.f_256876_.m_7981_(enchantment)));
        entry.m_128376_("lvl", (short) level);
        list.add(entry);
        tag.m_128365_("Enchantments", list);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(enchantment);
        if (tag == null || id == null) return 0;
        for (Tag t : tag.m_128437_("Enchantments", 10))
            if (t instanceof CompoundTag c && id.toString().equals(c.m_128461_("id"))) return c.m_128451_("lvl");
        return 0;
    }

    public boolean hasCraftingRemainingItem() { return m_41720_().hasCraftingRemainingItem(this); }

    public ItemStack getCraftingRemainingItem() { return m_41720_().getCraftingRemainingItem(this); }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }

    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    public int m_41779_() { return m_41720_().m_8105_(this); }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

    public static boolean m_41728_(ItemStack a, ItemStack b) { return m_150942_(a, b) && a.m_41613_() == b.m_41613_(); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    /**
     * Appends the tag, which Minecraft's text leaves out.
     */
    @Override public String toString() { return m_41613_() + " " + m_41720_() + (tag == null ? "" : tag.toString()); }
}
