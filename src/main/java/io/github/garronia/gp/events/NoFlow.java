/*
 * Cancels BlockFromToEvent, which covers liquid flow, in worlds listed under Addon.flow, rereading
 * that list on every event.
 */
package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFromToEvent;

public class NoFlow implements Listener {

	private Main plugin;

    public NoFlow(Main plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void noFlow(BlockFromToEvent event) {
    	Block block = event.getBlock();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.flow";
		List<String> mundos = config.getStringList(path);
		// The world comes from the source block because this event carries no player.
		String mundo = block.getWorld().getName();
    	if (mundos.contains(mundo)) {
    		event.setCancelled(true);
			return;
		}
    }

}
