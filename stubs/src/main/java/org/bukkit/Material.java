// Stand-in for the Bukkit API: the block and item types that the plug-in and the console name.
package org.bukkit;

public enum Material {
	STONE, TNT, LAVA, STATIONARY_LAVA, LAVA_BUCKET, WATER_BUCKET
}
