// Stand-in for the game's Model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class Model<S> {
	protected final ModelPart root;
	public Model(ModelPart root) { this.root = root; }
	public final ModelPart root() { return root; }
	/**
	 * Empty here; the game's version first resets every part's pose.
	 */
	public void setupAnim(S state) {}
}
