// Stand-in for the Bukkit API: the creature types that the plug-in names.
package org.bukkit.entity;

public enum EntityType {
	PIG, BAT, SHEEP, COW, CHICKEN, SQUID, WOLF, MUSHROOM_COW, OCELOT, HORSE, RABBIT
}
