// Stand-in for the Bukkit server: loads plugins/*.jar, then reads the console lines of the README from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class with its own console words (join,
 * as, break, place, bucket, hotbar, flow, explode, spawn, op). They fire events directly and print
 * whether each was cancelled; any other first word goes to the loaded plug-ins' commands.
 */
public class Server {

	final CommandSender console;
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = out::println;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.command(line)) {
		}
		server.stop();
	}

	/** Loads and enables the plug-in whose plugin.yml the loader holds. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), (Map<String, Map<String, String>>) description.get("commands"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	World getWorld(String name) {
		// Any name yields a world, created on first use, unlike Bukkit.getWorld, which returns
		// null for a world that is not loaded.
		return worlds.computeIfAbsent(name, World::new);
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, out));
	}

	/** Runs one console line; false for stop. */
	public boolean command(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "stop":
			return false;
		case "op":
			player(words[1]).setOp(true);
			break;
		case "join":
			Player player = player(words[1]);
			player.teleport(new Location(getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
			pluginManager.callEvent(new PlayerJoinEvent(player));
			printAt(words[1], player);
			break;
		case "as":
			dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
			break;
		case "break":
			fire(new BlockBreakEvent(player(words[1])));
			break;
		case "place":
			fire(new BlockPlaceEvent(new Block(Material.valueOf(words[2]), player(words[1]).getWorld()), player(words[1])));
			break;
		case "bucket":
			fire(new PlayerBucketEmptyEvent(player(words[1])));
			break;
		case "hotbar":
			fire(new PlayerItemHeldEvent(player(words[1])));
			break;
		case "flow":
			fire(new BlockFromToEvent(new Block(Material.LAVA, getWorld(words[1]))));
			break;
		case "explode":
			fire(new EntityExplodeEvent(new Entity(new Location(getWorld(words[1]), 0, 0, 0, 0, 0))));
			break;
		case "spawn":
			Entity creature = new Entity(new Location(getWorld(words[1]), 0, 0, 0, 0, 0));
			fire(new CreatureSpawnEvent(EntityType.valueOf(words[2]), creature, CreatureSpawnEvent.SpawnReason.valueOf(words[3])));
			printAt(words[2], creature);
			break;
		default:
			dispatch(console, words);
		}
		return true;
	}

	private void printAt(String name, Entity entity) {
		Location at = entity.getLocation();
		out.println(name + " is at " + at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ());
	}

	private void fire(Event event) throws ReflectiveOperationException {
		pluginManager.callEvent(event);
		out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
	}

	private void dispatch(CommandSender sender, String[] words) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}
}
