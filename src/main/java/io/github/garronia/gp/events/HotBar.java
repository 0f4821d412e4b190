/*
 * Plays a short sound to a player who changes the selected hotbar slot while in a world listed
 * under Addon.hotbar; the slot change itself is never cancelled.
 */
package io.github.garronia.gp.events;

import io.github.garronia.gp.Main;
import io.github.garronia.gp.utils.Sounds;

import java.util.List;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class HotBar implements Listener {

	private Main plugin;

    public HotBar(Main plugin) {
        this.plugin = plugin;
    }
    
    /**
     * HIGHEST makes this run after other listeners for the event, and because ignoreCancelled is
     * left false the sound plays even if another plugin cancelled the change.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void MakeChangeHotbar(PlayerItemHeldEvent  event) {
    	Player p = event.getPlayer();
    	FileConfiguration config = plugin.getConfig();
    	String path = "Addon.hotbar";
		List<String> mundos = config.getStringList(path);
		String mundo = p.getWorld().getName();
		Sound sonido = Sounds.getSound(Sounds.Sound_1_7.NOTE_STICKS);
		if (mundos.contains(mundo)) {
			p.playSound(p.getLocation(), sonido, 2, 2);
			return;
		}
	}

}
