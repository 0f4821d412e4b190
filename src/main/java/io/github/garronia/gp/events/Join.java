package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Teleports a joining player to the lobby that /griefprotection setlobby saved under Spawn.*.
 */
public class Join implements Listener {

	private Main plugin;

    public Join(Main plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String mundo = config.getString("Spawn.world");
    	// No lobby saved yet: the player stays where they are.
    	if (mundo == null) {
    		return;
    	}
    	p.teleport(new Location(Bukkit.getWorld(mundo), config.getDouble("Spawn.X"), config.getDouble("Spawn.Y"),
    			config.getDouble("Spawn.Z"), (float) config.getDouble("Spawn.yaw"), (float) config.getDouble("Spawn.pitch")));
    }

}
