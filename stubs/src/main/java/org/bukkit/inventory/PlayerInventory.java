// Stand-in for the Bukkit API: a player's inventory, empty here.
package org.bukkit.inventory;

public class PlayerInventory {

	public Object[] getContents() {
		return new Object[0];
	}
}
