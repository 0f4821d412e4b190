/*
 * Suppresses creature spawning: spawns from chunk generation or natural spawning are cancelled,
 * and eleven listed entity types are teleported to a negative Y whatever the spawn reason. Four
 * handlers share the CreatureSpawnEvent and Bukkit runs them by priority, NORMAL first, then both
 * HIGH ones, then HIGHEST. None of them ignores cancelled events, so the teleports still happen on
 * spawns already cancelled. No config key is read, so this applies in every world.
 */
package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NoAnimals implements Listener {

	@SuppressWarnings("unused")
	private Main plugin;

	public NoAnimals(Main instance) {
		plugin = instance;
	}

	/**
	 * Cancelling here does not stop the HIGHEST handler below, which still receives the event.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void ifCreatureSpawns(CreatureSpawnEvent event) {
		if (event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CHUNK_GEN) {
			event.setCancelled(true);
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void ifCreatureSpawnsC2(CreatureSpawnEvent event) {
		if (event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL) {
			event.setCancelled(true);
		}
	}

	/**
	 * For a pig spawning at x 5, y 64, z 5 this handler teleports it to x 5, y -10, z 5.
	 * BackupEvent already sent it toward y -12 earlier in the same dispatch.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void ifCreatureStillSpawns(CreatureSpawnEvent c2) {
		if (c2.getEntityType() == EntityType.PIG) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.BAT) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.SHEEP) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.COW) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.CHICKEN) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.SQUID) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.WOLF) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.MUSHROOM_COW) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.OCELOT) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.HORSE) {
			setY(c2, -10);
		} else if (c2.getEntityType() == EntityType.RABBIT) {
			setY(c2, -10);
		}
	}

	/**
	 * Same type list as the HIGHEST handler but with y -12, and at NORMAL priority it runs first
	 * of the four.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void BackupEvent(CreatureSpawnEvent c4) {
		if (c4.getEntityType() == EntityType.PIG) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.BAT) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.SHEEP) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.COW) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.CHICKEN) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.SQUID) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.WOLF) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.MUSHROOM_COW) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.OCELOT) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.HORSE) {
			setY(c4, -12);
		} else if (c4.getEntityType() == EntityType.RABBIT) {
			setY(c4, -12);
		}
	}

	/**
	 * getLocation() gives a copy, so the creature itself is moved to it.
	 */
	private void setY(CreatureSpawnEvent event, double y) {
		Location location = event.getLocation();
		location.setY(y);
		event.getEntity().teleport(location);
	}
	
}
