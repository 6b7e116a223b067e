// Stand-in for the game's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();
	PartDefinition(PartPose partPose) { this.partPose = partPose; }

	/**
	 * The cube list is ignored, so baked parts have no cubes, unlike the game.
	 */
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose partPose) {
		PartDefinition child = new PartDefinition(partPose);
		children.put(name, child);
		return child;
	}

	public ModelPart bake() {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.bake()));
		return new ModelPart(partPose, parts);
	}
}
