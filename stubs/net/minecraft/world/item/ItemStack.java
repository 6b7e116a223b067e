// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { setCount(count - amount); }

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/**
	 * Overwrites any level already present, unlike the game, which keeps the higher of the two
	 * levels.
	 */
	public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
