// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void putString(String key, String value) { tags.put(key, value); }
	public void putDouble(String key, double value) { tags.put(key, value); }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public Optional<String> getString(String key) { return tags.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
	public String getStringOr(String key, String defaultValue) { return getString(key).orElse(defaultValue); }
	public Optional<Boolean> getBoolean(String key) { return tags.get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty(); }
	/**
	 * Only a stored Double counts here; the game also converts other numeric tags.
	 */
	public double getDoubleOr(String key, double defaultValue) { return tags.get(key) instanceof Double d ? d : defaultValue; }
	public void remove(String key) { tags.remove(key); }
	public boolean contains(String key) { return tags.containsKey(key); }
}
