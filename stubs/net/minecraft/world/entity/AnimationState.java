// Stand-in for the game's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
	private int startTick = Integer.MIN_VALUE;
	public void start(int tick) { startTick = tick; }
	public void stop() { startTick = Integer.MIN_VALUE; }
	public boolean isStarted() { return startTick != Integer.MIN_VALUE; }

	public void animateWhen(boolean condition, int tick) {
		if (!condition)
			stop();
		else if (!isStarted())
			start(tick);
	}

	public long getTimeInMillis(float ageInTicks) { return (long) ((ageInTicks - startTick) * 50.0F); }
}
