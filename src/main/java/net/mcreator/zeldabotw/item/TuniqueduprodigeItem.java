/*
 * Armor set sharing one material. The base class is abstract with a private constructor, so only
 * the four nested classes can extend it, and each one fixes its slot through humanoidArmor.
 */
package net.mcreator.zeldabotw.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class TuniqueduprodigeItem extends Item {
	/**
	 * The durability of 25 is multiplied by each slot's base value, so the chestplate gets 400 (25
	 * × 16). Defense is 2, 6, 5 and 2 from head to feet, and enchantability is 9. It uses the
	 * leather equip sound, has no toughness or knockback resistance, takes repair items from its
	 * tag and uses the zeldabotw:tuniqueduprodige equipment asset.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(25, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9, DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("item.armor.equip_leather")), 0f, 0f, TagKey.create(Registries.ITEM, Identifier.parse("zeldabotw:tuniqueduprodige_repair_items")), ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("zeldabotw:tuniqueduprodige")));

	private TuniqueduprodigeItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends TuniqueduprodigeItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends TuniqueduprodigeItem {
		public Chestplate(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends TuniqueduprodigeItem {
		public Leggings(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends TuniqueduprodigeItem {
		public Boots(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
