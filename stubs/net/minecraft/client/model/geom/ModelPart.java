// Stand-in for the game's ModelPart.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final PartPose initialPose;
	private final Map<String, ModelPart> children;

	public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
		this.initialPose = initialPose;
		this.children = children;
		resetPose();
	}


	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>();
		parts.add(this);
		children.values().forEach(child -> parts.addAll(child.getAllParts()));
		return parts;
	}

	public Function<String, ModelPart> createPartLookup() {
		Map<String, ModelPart> parts = new HashMap<>();
		parts.put("root", this);
		addChildren(parts);
		return parts::get;
	}

	private void addChildren(Map<String, ModelPart> parts) {
		children.forEach((name, child) -> {
			parts.putIfAbsent(name, child);
			child.addChildren(parts);
		});
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
	}
}
