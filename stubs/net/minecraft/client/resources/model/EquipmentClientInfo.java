// Stand-in for the game's EquipmentClientInfo.
package net.minecraft.client.resources.model;

import net.minecraft.resources.Identifier;

public class EquipmentClientInfo {
	/**
	 * Only two layer types; the game has more.
	 */
	public enum LayerType {
		HUMANOID,
		HUMANOID_LEGGINGS
	}

	public record Layer(Identifier textureId) {}
}
