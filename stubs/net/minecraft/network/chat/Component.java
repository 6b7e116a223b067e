// Stand-in for the game's Component.
package net.minecraft.network.chat;

public final class Component {
	private final String text;
	private Component(String text) { this.text = text; }
	public static Component literal(String text) { return new Component(text); }
	/**
	 * Keeps the key as text; nothing is translated.
	 */
	public static Component translatable(String key) { return new Component(key); }
	public String getString() { return text; }
}
