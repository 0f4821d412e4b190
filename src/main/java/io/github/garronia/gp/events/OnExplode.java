/*
 * Cancels entity explosions, such as creepers or primed TNT, in worlds listed under
 * SecureExplosion.worlds, rereading the list on every event so reloads apply at once.
 */
package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class OnExplode implements Listener {
	
	private Main plugin;
	
    public OnExplode(Main instance) {
		plugin = instance;
	}
    
    @EventHandler
	public void onEntityExplode(EntityExplodeEvent event) {
		Entity e = event.getEntity();
    	FileConfiguration config = plugin.getConfig();
    	String path = "SecureExplosion.worlds";
		List<String> mundos = config.getStringList(path);
		String mundo = e.getWorld().getName();
    	// A missing or empty list cancels nothing, since getStringList returns an empty list for
    	// an absent key.
    	if (mundos.contains(mundo)) {
    		event.setCancelled(true);
			return;
		}
    }

}
