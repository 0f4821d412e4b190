package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Unlike the other listeners, it applies in every world and reads no config.
 */
public class NoAnimals implements Listener {

	@SuppressWarnings("unused")
	private Main plugin;

	public NoAnimals(Main instance) {
		plugin = instance;
	}

	/**
	 * Cancels spawns during chunk generation. Spawners, eggs, breeding and other reasons are not
	 * affected here.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void ifCreatureSpawns(CreatureSpawnEvent c1) {
		if (c1.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CHUNK_GEN) {
			c1.setCancelled(true);
		}
	}

	/**
	 * Cancels natural spawns. Together with the handler above, it covers both reasons in every
	 * world.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void ifCreatureSpawnsC2(CreatureSpawnEvent c3) {
		if (c3.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL) {
			c3.setCancelled(true);
		}
	}

	/**
	 * HIGHEST runs after the HIGH handlers, and ignoreCancelled is left false, so this also runs
	 * for spawns already cancelled above.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void ifCreatureStillSpawns(CreatureSpawnEvent c2) {
		if (c2.getEntityType() == EntityType.PIG) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.BAT) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.SHEEP) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.COW) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.CHICKEN) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.SQUID) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.WOLF) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.MUSHROOM_COW) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.OCELOT) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.HORSE) {
			c2.getLocation().setY(-10);
		} else if (c2.getEntityType() == EntityType.RABBIT) {
			c2.getLocation().setY(-10);
		}
	}

	/**
	 * NORMAL priority runs before the HIGH and HIGHEST handlers in this class.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void BackupEvent(CreatureSpawnEvent c4) {
		if (c4.getEntityType() == EntityType.PIG) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.BAT) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.SHEEP) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.COW) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.CHICKEN) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.SQUID) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.WOLF) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.MUSHROOM_COW) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.OCELOT) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.HORSE) {
			c4.getLocation().setY(-12);
		} else if (c4.getEntityType() == EntityType.RABBIT) {
			c4.getLocation().setY(-12);
		}
	}
	
}
