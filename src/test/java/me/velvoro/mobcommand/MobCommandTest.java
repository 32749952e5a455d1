/*
 * Drives the plug-in through the console-driven Server stub. Before each test, start enables it
 * from target/classes in a fresh temporary folder, captures standard output, and has Steve join,
 * become op, stand at 1 64 2 facing yaw 90 pitch 10, and add Bob. run clears the capture first, so
 * each call returns only the output of its own lines.
 */
package me.velvoro.mobcommand;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Steve, an op, is entity 1 and his monster Bob is 2.
class MobCommandTest {
	@TempDir
	File folder;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder, new File("target/classes"));
		run("join Steve", "op Steve", "tp Steve 1 64 2 90 10", "Steve /AddMonsterCommand zombie Bob say hi %Player% and %Player%");
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	Path save() {
		return folder.toPath().resolve("plugins/MobCommand/Monsters.yml");
	}

	@Test
	void loadsSavedMonstersInLoadedWorldsOnly() throws Exception {
		// Stopping first lets this file replace the saved one before a new server reads it.
		run("stop");
		Files.writeString(save(), "Monsters: {'0': {EntityName: PIG, World: nether}, '1': {EntityName: COW, CommandLine: moo,"
				+ " CustomName: Daisy, World: world, X: 5, Y: 64, Z: 6, Yaw: 45, Pitch: 3}, '2': {World: nether}}");
		start();
		// The new world restarts ids, so the COW is expected first; nether has no world here.
		assertTrue(run("list").startsWith("1 COW Daisy world 5.0 64.0 6.0 yaw=45.0 pitch=3.0 nameShown=true"));
		run("stop");
		// Three pieces mean both nether entries were written back.
		assertEquals(3, Files.readString(save()).split("nether").length);
	}

	@Test
	void addsFrozenNamedMonsterWhereThePlayerStands() throws Exception {
		// Expects Bob frozen, unpushable, non-colliding, unhurtable and kept when far away.
		assertTrue(run("list").contains("2 ZOMBIE Bob world 1.0 64.0 2.0 yaw=90.0 pitch=10.0 nameShown=true silent=true invulnerable=true"
				+ " collidable=false speed=0.0 knockback=1.0 removeWhenFarAway=false"));
	}

	@Test
	void refusesBadAddMonsterCommands() throws Exception {
		assertTrue(run("Steve /AddMonsterCommand pig Bob").endsWith("\u00a7cUsage: \u00a76/AddMonsterCommand <EntityType> <Custom Name> <Command>\n"));
		assertTrue(run("Steve /AddMonsterCommand dragon Bob hi").endsWith("\u00a7cNo entity found with that name!\n"));
		// Alex is not op, so the stub denies him every permission.
		run("join Alex", "Alex /AddMonsterCommand pig Bob hi");
		// A non-Player sender with every permission must not add a pig either.
		server.getPlugin().getCommand("AddMonsterCommand").getExecutor().onCommand(new CommandSender() {
			public void sendMessage(String message) {}
			public boolean hasPermission(String permission) { return true; } }, null, "AddMonsterCommand", "pig Bob hi".split(" "));
		assertFalse(run("list").contains("PIG"));
	}

	@Test
	void rightClickOnAMonsterRunsItsCommandOnce() throws Exception {
		// Each click fires one event per hand, four in all, yet one command must be issued.
		assertEquals("Steve issued server command: /say hi Steve and Steve\n", run("click Steve 2", "click Steve 1"));
	}

	@Test
	void removeModeRemovesMonstersWithoutTheirCommand() throws Exception {
		assertTrue(run("Steve /RemoveMonsterCommand").endsWith("[Steve] \u00a7aYou are now in the monster remove mode!\n"
				+ "[Steve] \u00a7eClick a monster to remove it!\n[Steve] \u00a7eUse /RemoveMonsterCommand when you are done!\n"));
		assertEquals("", run("click Steve 2"));
		assertTrue(run("Steve /RemoveMonsterCommand").endsWith("[Steve] \u00a7aYou are now out of the monster remove mode!\n"));
		assertFalse(run("list", "stop").contains("ZOMBIE") || Files.readString(save()).contains("Bob"));
	}

	@Test
	void cancelsDamageToAndByMonstersOnly() throws Exception {
		// Player on monster and monster on player are cancelled; player on player is not.
		assertEquals("damage cancelled: true\ndamage cancelled: true\ndamage cancelled: false\n",
				run("join Alex", "hit Steve 2", "hit 2 Steve", "hit Steve Alex"));
	}

	@Test
	void joiningPlayersPassThrough() throws Exception {
		// Stub players start collidable, so joining must turn collision off for both.
		assertFalse(run("join Alex", "list").contains("collidable=true"));
	}

	@Test
	void savesMonstersOnDisableAndRemovesThem() throws Exception {
		assertFalse(run("Steve /AddMonsterCommand minecart Cart me", "stop", "list").contains("Bob"));
		// Whitespace is collapsed; keys count from 0 in adding order.
		assertEquals("Monsters: '0': {EntityName: ZOMBIE, CommandLine: say hi %Player% and %Player%, CustomName: Bob, World: world,"
				+ " X: 1.0, Y: 64.0, Z: 2.0, Yaw: 90.0, Pitch: 10.0} '1': {EntityName: MINECART, CommandLine: me, CustomName: Cart,"
				+ " World: world, X: 1.0, Y: 64.0, Z: 2.0, Yaw: 90.0, Pitch: 10.0} ", Files.readString(save()).replaceAll("\\s+", " "));
	}
}
