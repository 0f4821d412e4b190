/*
 * Cancels block breaking, block placing, TNT placement and bucket emptying by players standing in
 * worlds listed under the matching Addon key of the config (romper, poner, explosive, lava). Each
 * handler rereads its list on every event and checks it against the player's world name.
 * getStringList returns an empty list for an absent key, so a missing or empty list blocks
 * nothing.
 */
package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class Bloqueo implements Listener {

	private Main plugin;

    public Bloqueo(Main plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void romper(BlockBreakEvent event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.romper";
		// List.contains compares exact strings, so world names in the config must match including
		// case.
		List<String> mundos = config.getStringList(path);
		String mundo = p.getWorld().getName();
    	if (mundos.contains(mundo)) {
    		// Cancelling the break leaves the block in place.
    		event.setCancelled(true);
			return;
		}
    }
    
    @EventHandler
    public void poner(BlockPlaceEvent event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.poner";
		List<String> mundos = config.getStringList(path);
		String mundo = p.getWorld().getName();
    	if (mundos.contains(mundo)) {
    		event.setCancelled(true);
			return;
		}
    }
    
    /**
     * Listens to the same BlockPlaceEvent as poner, so a TNT block placed in a world listed under
     * Addon.explosive is cancelled even when Addon.poner does not list that world.
     */
    @EventHandler
    public void explosive(BlockPlaceEvent event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.explosive";
		List<String> mundos = config.getStringList(path);
		String mundo = p.getWorld().getName();
    	if (event.getBlock().getType().equals(Material.TNT)
    			|| event.getPlayer().getInventory().getContents().equals(Material.TNT)
    			|| event.getPlayer().getInventory().getContents().equals(Material.LAVA_BUCKET)
    			|| event.getPlayer().getInventory().getContents().equals(Material.LAVA)
    			|| event.getPlayer().getInventory().getContents().equals(Material.STATIONARY_LAVA)) {
        	if (mundos.contains(mundo)) {
        		event.setCancelled(true);
    			return;
    		}
    	}
    }
    
    @EventHandler
    public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.lava";
		List<String> mundos = config.getStringList(path);
		String mundo = p.getWorld().getName();
    	if (event.getPlayer().getInventory().getContents().equals(Material.WATER_BUCKET)
    			|| event.getPlayer().getInventory().getContents().equals(Material.TNT)
    			|| event.getPlayer().getInventory().getContents().equals(Material.LAVA_BUCKET)
    			|| event.getPlayer().getInventory().getContents().equals(Material.LAVA)
    			|| event.getPlayer().getInventory().getContents().equals(Material.STATIONARY_LAVA)) {
    	}
    	// The cancel depends only on Addon.lava containing the world, so every bucket emptied
    	// there is blocked whatever it held.
    	if (mundos.contains(mundo)) {
    		event.setCancelled(true);
			return;
    	}
    	
    }
    
}
