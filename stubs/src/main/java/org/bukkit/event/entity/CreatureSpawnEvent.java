// Stand-in for the Bukkit API: a creature spawns for a reason.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, getEntity returns a plain Entity, not a LivingEntity, and SpawnReason has only
 * five values.
 */
public class CreatureSpawnEvent extends Event {

	public enum SpawnReason {
		NATURAL, CHUNK_GEN, SPAWNER, EGG, BREEDING
	}

	private final EntityType type;
	private final Entity entity;
	private final SpawnReason reason;

	public CreatureSpawnEvent(EntityType type, Entity entity, SpawnReason reason) {
		this.type = type;
		this.entity = entity;
		this.reason = reason;
	}

	public EntityType getEntityType() {
		return type;
	}

	public Entity getEntity() {
		return entity;
	}

	public Location getLocation() {
		return entity.getLocation();
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}
}
