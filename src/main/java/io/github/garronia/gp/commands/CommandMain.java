/*
 * Handles /griefprotection for players, dispatching on the first argument to reload the config,
 * print help, or store the caller's position as the lobby in the config. Each player branch
 * answers with chat lines and a sound at the player's location, while a console sender only gets a
 * console notice.
 */
package io.github.garronia.gp.commands;

import io.github.garronia.gp.Main;
import io.github.garronia.gp.utils.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandMain implements CommandExecutor {

	private Main plugin;

    public CommandMain(Main plugin) {
        this.plugin = plugin;
    }
    
	/**
	 * Returns false only for non-player senders, which makes Bukkit print the command's usage, and
	 * every player path returns true. Arguments after the first are ignored.
	 */
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&9GriefProtection &7> &cThis command can not be executed from the console!"));
            return false;
        }
        Player p = (Player)sender;
        if (args.length > 0) {
        	// The permission test is part of the branch condition, so a player without
        	// griefprotection.reload who types "reload" falls through to the final else and is
        	// told the command is unknown.
        	if (args[0].equalsIgnoreCase("reload") && p.hasPermission("griefprotection.reload")) {
        		// reloadConfig rereads config.yml from disk, and the listeners see the new values
        		// on their next event because they call getConfig each time.
        		plugin.reloadConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9GriefProtection &7> &aReloading configuration..."));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9GriefProtection &7> &aConfiguration correctly reloaded!"));
        		Sound sonido = Sounds.getSound(Sounds.Sound_1_7.NOTE_PLING);
				// Every sound this command plays uses volume 2 and pitch 2.
				p.playSound(p.getLocation(), sonido, 2, 2);
        		return true;
        	} else if (args[0].equalsIgnoreCase("help")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bPlugin created by &eExampleDev&b!"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a Enjoy this wonderful complement."));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Commands:"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 /griefprotection reload &eIt is used to reload the configuration."));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 /griefprotection setlobby &eIt serves to set the lobby on your server"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 "));
        		Sound sonido = Sounds.getSound(Sounds.Sound_1_7.NOTE_PIANO);
				p.playSound(p.getLocation(), sonido, 2, 2);
                return true;
			} else if (args[0].equalsIgnoreCase("setlobby") && p.hasPermission("griefprotection.setlobby")) {
				Location l = p.getLocation();
				double x = l.getX(), y = l.getY(), z = l.getZ();
				String world = l.getWorld().getName();
				float yaw = l.getYaw(), pitch = l.getPitch();
				FileConfiguration config = plugin.getConfig();
				// The position is stored as six separate keys under Spawn: X, Y and Z as doubles,
				// the world by name, and yaw and pitch as floats.
				config.set("Spawn.X", x);
				config.set("Spawn.Y", y);
				config.set("Spawn.Z", z);
				config.set("Spawn.world", world);
				config.set("Spawn.yaw", yaw);
				config.set("Spawn.pitch", pitch);
				// Writes the in-memory config to config.yml; without this the lobby keys would be
				// lost on the next reload, which rereads the file.
				plugin.saveConfig();
				String path = "Messages.setspawn";
				// The confirmation text comes from Messages.setspawn in the config, not from a
				// literal.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
        		Sound sonido = Sounds.getSound(Sounds.Sound_1_7.NOTE_PLING);
				p.playSound(p.getLocation(), sonido, 2, 2);
				return true;
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9GriefProtection &7> &cUnknown command."));
				Sound sonido = Sounds.getSound(Sounds.Sound_1_7.ANVIL_LAND);
				p.playSound(p.getLocation(), sonido, 2, 2);
				return true;
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9GriefProtection &7> &cUse &e/griefprotection help &cto see all the commands."));
			Sound sonido = Sounds.getSound(Sounds.Sound_1_7.ANVIL_LAND);
			p.playSound(p.getLocation(), sonido, 2, 2);
    		return true;
    	}
	}
	
	
}
