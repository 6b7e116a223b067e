/*
 * Supplies, on the client side, the armor texture drawn for each of the four tunic pieces. It does
 * this by registering one client item extension per item when the extension event fires. Each
 * extension ignores the stack, layer type, layer and default texture it is given and returns a
 * single fixed identifier, so no other texture is chosen for these items.
 */
package net.mcreator.zeldabotw.client.renderer.item;

import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Registers the armor textures for the tunic pieces.<br>
 * <br>
 * The helmet, chestplate, and boots use layer 1, while
 * just the leggings use layer 2.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class TuniqueduprodigeArmor {
	/**
	 * Runs when the client extension event fires. The items are fetched here with get(), so they
	 * must already be registered by then.
	 */
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private final Identifier armorTexture = Identifier.parse("zeldabotw:textures/models/armor/armurezeldabotw_layer_1.png");

			@Override
			public Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier texture) {
				return armorTexture;
			}
		}, ZeldabotwModItems.TUNIQUEDUPRODIGE_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final Identifier armorTexture = Identifier.parse("zeldabotw:textures/models/armor/armurezeldabotw_layer_1.png");

			@Override
			public Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier texture) {
				return armorTexture;
			}
		}, ZeldabotwModItems.TUNIQUEDUPRODIGE_CHESTPLATE.get());
		// Each piece has its own extension instance and identifier, so changing one piece's
		// texture touches only its own block.
		event.registerItem(new IClientItemExtensions() {
			private final Identifier armorTexture = Identifier.parse("zeldabotw:textures/models/armor/armurezeldabotw_layer_2.png");

			@Override
			public Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier texture) {
				return armorTexture;
			}
		}, ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final Identifier armorTexture = Identifier.parse("zeldabotw:textures/models/armor/armurezeldabotw_layer_1.png");

			@Override
			public Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier texture) {
				return armorTexture;
			}
		}, ZeldabotwModItems.TUNIQUEDUPRODIGE_BOOTS.get());
	}
}
