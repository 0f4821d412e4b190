// Stand-in for the Bukkit API: a creature spawns for a reason.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {

	public enum SpawnReason {
		NATURAL, CHUNK_GEN, SPAWNER, EGG, BREEDING
	}

	private final EntityType type;
	private final Location location;
	private final SpawnReason reason;

	public CreatureSpawnEvent(EntityType type, Location location, SpawnReason reason) {
		this.type = type;
		this.location = location;
		this.reason = reason;
	}

	public EntityType getEntityType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}
}
