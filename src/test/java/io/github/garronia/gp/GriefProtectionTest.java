/*
 * Checks the plug-in end to end by loading it into a Server rooted in a temporary folder, typing
 * console lines and looking at what is printed and at plugins/GriefProtection/config.yml. run
 * starts a server on its first call and drops it after "stop", so the next call enables the
 * plug-in again and reads whatever config is then on disk. The tests that check restarts and saved
 * settings rely on this. All output goes into one buffer that is never cleared. assertInOrder
 * therefore checks that fragments appear in sequence, not at fixed places.
 */
package io.github.garronia.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job through the plug-in as the stand-in server loads it (plugin.yml, Main.onEnable), driven by
 * console lines.
 */
public class GriefProtectionTest {

	/**
	 * Gives each test a fresh root, so no config.yml carries over from another test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Shared by every server a test starts, so each run result also holds the output of earlier
	 * calls.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server if it is not running, then types the lines; stop disables it. */
	private String run(String... lines) throws Exception {
		// The server is created lazily, so writing config.yml before the first run call sets what
		// the plug-in reads when enabled.
		if (server == null) {
			// Autoflush is on, so each println is in the buffer before toString reads it.
			server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
			// The test class loader supplies plugin.yml and the plug-in classes.
			server.load(getClass().getClassLoader());
		}
		for (String line : lines) {
			// command returns false only for "stop". The field then becomes null, so "stop" must
			// be the last line of a call.
			if (!server.command(line)) {
				server.stop();
				server = null;
			}
		}
		// Returns everything printed since the test began, not just this call's output.
		return out.toString("UTF-8");
	}

	private File config() {
		return new File(folder.getRoot(), "plugins/GriefProtection/config.yml");
	}

	private String read() throws Exception {
		return new String(Files.readAllBytes(config().toPath()), "UTF-8");
	}

	private void write(String yaml) throws Exception {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), yaml.getBytes("UTF-8"));
	}

	/**
	 * Each search starts after the previous match. Two expected "allowed" parts therefore need two
	 * separate occurrences.
	 */
	private static void assertInOrder(String out, String... parts) {
		int at = 0;
		for (String part : parts) {
			at = out.indexOf(part, at);
			assertTrue(part + " not in order in:\n" + out, at >= 0);
			at += part.length();
		}
	}

	@Test
	public void enableWritesTheDefaultsAndKeepsAnEditedConfig() throws Exception {
		// "Plugin Off!" can only appear because "stop" runs onDisable.
		assertInOrder(run("stop"), "GriefProtection v1.0.2", "Plugin Properly On!", "Plugin Off!");
		assertTrue(read().contains("SecureExplosion:"));
		// A restart must keep this hand-edited file byte for byte, so enabling never rewrites an
		// existing config.
		write("Addon:\n  romper: []\n");
		run("stop");
		assertEquals("Addon:\n  romper: []\n", read());
	}

	@Test
	public void noArgumentPointsToHelp() throws Exception {
		assertInOrder(run("join bob world 0 0 0", "as bob griefprotection"), "/griefprotection help", "[bob] sound ANVIL_LAND");
	}

	@Test
	public void helpListsTheCommands() throws Exception {
		assertInOrder(run("join bob world 0 0 0", "as bob griefprotection HELP"), "Commands:", "/griefprotection setlobby", "[bob] sound NOTE_PIANO");
	}

	@Test
	public void reloadNeedsThePermissionAndRereadsTheConfig() throws Exception {
		// bob is not op yet, so this reload gives "Unknown command." and the config written next
		// is not read until the op'd reload.
		run("join bob world 0 0 0", "as bob griefprotection reload");
		write("Addon:\n  romper: []\n");
		// The reloaded config has an empty romper list, so breaking in "world" is allowed here,
		// though the defaults cancel it.
		assertInOrder(run("op bob", "as bob griefprotection reload", "break bob"),
				"Unknown command.", "Configuration correctly reloaded!", "[bob] sound NOTE_PLING", "BlockBreakEvent allowed");
	}

	@Test
	public void setlobbyNeedsThePermissionAndSavesThePlace() throws Exception {
		assertInOrder(run("join bob world 1 2 3", "as bob griefprotection setlobby", "op bob", "as bob griefprotection setlobby"),
				"Unknown command.", "Lobby correctly set!", "[bob] sound NOTE_PLING");
		// Only the first keys of the Spawn section are compared, so the yaw and pitch entries
		// after world are not checked.
		assertTrue(read().contains("Spawn:\n  X: 1.0\n  Y: 2.0\n  Z: 3.0\n  world: world\n"));
	}

	@Test
	public void unknownArgument() throws Exception {
		assertInOrder(run("join bob world 0 0 0", "as bob griefprotection foo"), "Unknown command.", "[bob] sound ANVIL_LAND");
	}

	@Test
	public void consoleIsRefusedWithTheUsage() throws Exception {
		assertInOrder(run("griefprotection"), "can not be executed from the console!", "/griefprotection [help|reload|setlobby]");
	}

	@Test
	public void joinGoesToTheSavedLobby() throws Exception {
		// "stop" forces a fresh enable, so ann's join reads the lobby from the saved file. Bob is
		// not moved on his own join because no lobby exists yet.
		run("join bob other 5 6 7", "op bob", "as bob griefprotection setlobby", "stop");
		assertInOrder(run("join ann world 0 0 0"), "bob is at other 5.0 6.0 7.0", "ann is at other 5.0 6.0 7.0");
	}

	@Test
	public void breakIsCancelledInListedWorlds() throws Exception {
		assertInOrder(run("join bob world 0 0 0", "break bob", "join ann other 0 0 0", "break ann"),
				"BlockBreakEvent cancelled", "BlockBreakEvent allowed");
	}

	@Test
	public void placeAndTntAreCancelledInTheirWorlds() throws Exception {
		// In this config, "world" blocks every placement. "lobby" blocks only TNT, so ann's STONE
		// is allowed and her TNT is cancelled.
		write("Addon:\n  poner:\n  - world\n  explosive:\n  - lobby\n");
		assertInOrder(run("join bob world 0 0 0", "place bob STONE", "join ann lobby 0 0 0", "place ann STONE", "place ann TNT"),
				"BlockPlaceEvent cancelled", "BlockPlaceEvent allowed", "BlockPlaceEvent cancelled");
	}

	@Test
	public void bucketIsCancelledInListedWorlds() throws Exception {
		assertInOrder(run("join bob world 0 0 0", "bucket bob", "join ann other 0 0 0", "bucket ann"),
				"PlayerBucketEmptyEvent cancelled", "PlayerBucketEmptyEvent allowed");
	}

	@Test
	public void hotbarPlaysASoundInListedWorlds() throws Exception {
		// Switching slots is never cancelled; only bob, in a listed world, hears NOTE_STICKS.
		String out = run("join bob world 0 0 0", "hotbar bob", "join ann other 0 0 0", "hotbar ann");
		assertInOrder(out, "[bob] sound NOTE_STICKS", "PlayerItemHeldEvent allowed", "PlayerItemHeldEvent allowed");
		// ann is in "other", so no sound line may carry her name.
		assertFalse(out.contains("[ann] sound"));
	}

	@Test
	public void flowIsCancelledInListedWorlds() throws Exception {
		assertInOrder(run("flow world", "flow other"), "BlockFromToEvent cancelled", "BlockFromToEvent allowed");
	}

	@Test
	public void explosionIsCancelledInListedWorlds() throws Exception {
		assertInOrder(run("explode world", "explode other"), "EntityExplodeEvent cancelled", "EntityExplodeEvent allowed");
	}

	@Test
	public void naturalAndChunkSpawnsAreCancelledEverywhere() throws Exception {
		// The spawner pig at y 0 in "world" is allowed but printed at y -10, so a handler
		// teleported it.
		assertInOrder(run("spawn other PIG NATURAL", "spawn other COW CHUNK_GEN", "spawn world PIG SPAWNER"),
				"CreatureSpawnEvent cancelled", "CreatureSpawnEvent cancelled", "CreatureSpawnEvent allowed",
				"PIG is at world 0.0 -10.0 0.0");
	}
}
