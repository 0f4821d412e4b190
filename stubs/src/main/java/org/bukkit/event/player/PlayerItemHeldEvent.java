// Stand-in for the Bukkit API: a player switches hotbar slot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent {

	public PlayerItemHeldEvent(Player player) {
		super(player);
	}
}
