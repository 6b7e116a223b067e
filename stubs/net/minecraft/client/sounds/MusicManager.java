// Stand-in for the game's MusicManager.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.Music;

public class MusicManager {
	/**
	 * Records calls as text and plays nothing.
	 */
	public final List<String> events = new ArrayList<>();
	public void stopPlaying() { events.add("stop"); }
	public void startPlaying(Music music) { events.add("start " + music.sound()); }
}
