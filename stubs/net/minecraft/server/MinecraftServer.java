// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);
	public Commands getCommands() { return commands; }
	public ServerLevel overworld() { return overworld; }
	/**
	 * Ticks only the one level here; the game's server tick also runs every other level and more.
	 */
	public void tickServer() { overworld.tick(); }
}
