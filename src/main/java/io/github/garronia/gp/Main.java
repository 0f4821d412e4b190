/*
 * Boots the plugin: on enable it logs a banner to the console, registers six listeners, writes a
 * default config.yml when none exists, and binds the griefprotection command to its executor. The
 * listeners and the executor all get this instance and call getConfig() each time they run, so a
 * reload through the command takes effect without registering anything again.
 */
package io.github.garronia.gp;

import io.github.garronia.gp.commands.CommandMain;
import io.github.garronia.gp.events.Bloqueo;
import io.github.garronia.gp.events.HotBar;
import io.github.garronia.gp.events.Join;
import io.github.garronia.gp.events.NoAnimals;
import io.github.garronia.gp.events.NoFlow;
import io.github.garronia.gp.events.OnExplode;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@SuppressWarnings("unused")
	public Boolean PvPAllowed;
	@SuppressWarnings("unused")
	public String rutaMessages;

	/**
	 * Filesystem path of config.yml inside the data folder, set by registerConfig.
	 */
	public String rutaConfig;

	@Override
	public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3GriefProtection v1.0.2"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aPlugin Properly On!"));
        registrarEventos();
        registerConfig();
        registerCommands();
	}

	@Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "GriefProtection > Plugin Off!");
    }
	
	public void registrarEventos() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Bloqueo(this), this);
		pm.registerEvents(new NoAnimals(this), this);
		pm.registerEvents(new HotBar(this), this);
		pm.registerEvents(new OnExplode(this), this);
		pm.registerEvents(new NoFlow(this), this);
		pm.registerEvents(new Join(this), this);
	}
	
	public void registerCommands() {
        // getCommand returns null when the command is not declared in plugin.yml, so this name
        // must match that file.
        getCommand("griefprotection").setExecutor(new CommandMain(this));
	}

	public void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		rutaConfig = config.getPath();
		// The bundled defaults are copied and saved only when no config.yml exists yet, so an
		// edited file on disk is left as it is at startup.
		if (!config.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}

}
