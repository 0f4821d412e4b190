// Stand-in for the Bukkit API: an online player; what they are sent is printed.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * hasPermission ignores the node and returns op status, unlike Bukkit, where a non-op can be
 * granted permissions.
 */
public class Player extends Entity implements CommandSender {

	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;

	public Player(String name, PrintStream out) {
		super(null);
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
