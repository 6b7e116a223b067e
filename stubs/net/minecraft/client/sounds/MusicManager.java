// Stand-in for the game's MusicManager.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.sounds.Music;

public class MusicManager {
	public final List<String> events = new ArrayList<>();
	@Nullable
	private Music current;

	public void stopPlaying() {
		events.add("stop");
		current = null;
	}

	public void startPlaying(Music music) {
		events.add("start " + music.sound());
		current = music;
	}

	@Nullable
	public Music getCurrent() { return current; }
}
