// Stand-in for the Bukkit API: a player empties a bucket.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerEvent {

	public PlayerBucketEmptyEvent(Player player) {
		super(player);
	}
}
