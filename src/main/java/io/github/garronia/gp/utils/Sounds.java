package io.github.garronia.gp.utils;

import org.bukkit.Sound;

/**
 * Gives the running server's Sound for a 1.7 sound name, or the newer name where the server (1.9
 * and later) no longer has it.
 */
public class Sounds {

	public enum Sound_1_7 {
		NOTE_PLING("BLOCK_NOTE_PLING"),
		NOTE_PIANO("BLOCK_NOTE_HARP"),
		ANVIL_LAND("BLOCK_ANVIL_LAND"),
		NOTE_STICKS("BLOCK_NOTE_SNARE");

		private String nuevo;

		Sound_1_7(String nuevo) {
			this.nuevo = nuevo;
		}
	}

	public static Sound getSound(Sound_1_7 sonido) {
		try {
			return Sound.valueOf(sonido.name());
		} catch (IllegalArgumentException e) {
			return Sound.valueOf(sonido.nuevo);
		}
	}

}
