// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final List<String> messages = new ArrayList<>();
	public ServerPlayer(ServerLevel level) { super(level); }

	@Override
	public ServerLevel level() { return (ServerLevel) super.level(); }
	public void setGameMode(GameType gameType) { this.gameType = gameType; }
	/**
	 * Only stores the text in messages; the game sends it to the client.
	 */
	public void sendSystemMessage(Component message, boolean overlay) { messages.add(message.getString()); }
}
