// Bukkit stand-in
package org.bukkit.entity;
import java.util.*;
import org.bukkit.GameMode;

public class Player extends LivingEntity {
	GameMode gameMode;
	List<String> permissions;
	public List<String> messages = new ArrayList<>();
	/**
	 * Permissions are fixed here, and hasPermission matches exact strings only, without Bukkit's
	 * permission defaults.
	 */
	public Player(GameMode gameMode, String... permissions) { this.gameMode = gameMode; this.permissions = List.of(permissions); }
	public GameMode getGameMode() { return gameMode; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	/**
	 * Messages are kept in the public messages list rather than sent to a client.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
