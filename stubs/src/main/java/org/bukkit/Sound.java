// Stand-in for the Bukkit API: the sounds of a 1.8 server that the plug-in plays.
package org.bukkit;

public enum Sound {
	NOTE_PLING, NOTE_PIANO, NOTE_STICKS, ANVIL_LAND
}
