/*
 * Handles a right click on a goddess statue, trading 4 triumph emblems and 5 experience levels for
 * one heart container. Emblems are counted across every slot of the entity's item capability. The
 * trade needs both thresholds, and each unmet threshold sends its own message, so a player short
 * on both gets two messages.
 */
package net.mcreator.zeldabotw.procedures;

import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class StatueDeesseLorsDunClicDroitSurLeBlocProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		count = 0;
		if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _hCap) {
			for (int _idx = 0; _idx < _hCap.size(); _idx++) {
				ItemStack itemstackiterator = ItemUtil.getStack(_hCap, _idx);
				// Stacks are matched by item identity, so emblems spread over several slots add
				// up, for example 3 plus 2 gives 5.
				if (itemstackiterator.getItem() == ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get()) {
					count += itemstackiterator.getCount();
				}
			}
		}
		// Level read before the exchange, so the cost paid is not reported as missing experience
		int level = entity instanceof Player _plr ? _plr.experienceLevel : 0;
		if (count >= 4 && level >= 5) {
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-(5));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZeldabotwModItems.RECEPTACLEDECOEUR.get()).copy();
				_setstack.setCount(1);
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get());
				// At most 4 matching items are removed; the crafting grid slots are passed so that
				// emblems there can count too.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) (4), _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Vous recevez de la puissance pour vos efforts H\u00e9ros ! "), false);
		}
		// These checks are independent, so with 3 emblems and level 10 only the emblem message is
		// sent.
		if (count < 4) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Il vous faut 4 embl\u00E8mes de triomphes."), false);
		}
		// A non-player entity reads as level 0, but messages only reach a ServerPlayer, so it gets
		// nothing.
		if (level < 5) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Vous n'avez pas assez d'exp\u00E9rience."), false);
		}
	}
}
