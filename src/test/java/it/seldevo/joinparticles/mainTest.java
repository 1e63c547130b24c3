/*
 * Runs the plug-in inside the stub Server. Before each test it loads into a fresh temporary
 * plugins folder with standard output captured. The tests then join players, advance ticks,
 * dispatch commands or ask for completions, and match the printed lines.
 */
package it.seldevo.joinparticles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class mainTest {

	@TempDir
	Path dir;
	Path config;
	Server server = new Server();
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void load() throws Exception {
		System.setOut(new PrintStream(out));
		server.load(dir);
		config = dir.resolve("JoinParticles/config.yml");
	}

	/**
	 * Returns and clears what was captured, so each check sees only the output since the previous
	 * call.
	 */
	String printed() {
		String printed = out.toString();
		out.reset();
		return printed;
	}

	@Test
	void enableWritesConfigOnce() throws Exception {
		assertTrue(printed().contains("JoinParticles has been enabled!"));
		// Overwriting the config and loading again must leave the file untouched, so the default
		// is copied only when no file exists.
		Files.writeString(config, "delay: 1");
		new Server().load(dir);
		assertEquals("delay: 1", Files.readString(config));
	}

	@Test
	void joinSpawnsParticlesAfterDelay() throws Exception {
		server.join("joinparticles.1", "joinparticles.3");
		// The test expects nothing at tick 39 and one FLAME line then one CLOUD line at tick 40.
		server.tick(39);
		assertFalse(printed().contains(" at "));
		server.tick(1);
		assertTrue(printed().matches("50 FLAME at .*\n50 CLOUD at .*\n"));
	}

	@Test
	void commandReloadsOrShowsUsage() throws Exception {
		var admin = server.join("joinparticles", "joinparticles.1");
		Files.writeString(config, Files.readString(config).replace("FLAME", "HEART"));
		printed();
		server.dispatch(server.join(), "joinparticles reload");
		server.dispatch(admin, "joinparticles x");
		assertEquals("/joinparticles reload\n".repeat(2), printed());
		// The admin's spawn is due at tick 40 and is expected to use HEART, because the console
		// reload runs before that tick.
		server.dispatch(server.getConsoleSender(), "joinparticles reload");
		server.tick(40);
		assertTrue(printed().matches("(?s).*Reload completed\n50 HEART.*"));
	}

	@Test
	void tabCompletesReload() {
		assertEquals(List.of("reload"), server.tabComplete(null, "joinparticles re"));
		assertEquals(List.of(), server.tabComplete(null, "joinparticles x"));
	}
}
