/*
 * Drives the plugin through the stub Server. JUnit creates a fresh test instance, and so a fresh
 * server, for each test; that server reads plugin.yml and enables the plugin. The tests then
 * dispatch commands for one Player and check the armour slots, the hand and the chat messages sent
 * back. They cover swapping the held and worn item for all four armour commands, refusal for the
 * console and for a player with neither op nor the node, and the usage report sent on enabling.
 */
package me.solvolin.armorstoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class ArmorStoringTest {
	private final Server server;
	private final Player player = new Player();
	private final PlayerInventory inventory = player.getInventory();

	public ArmorStoringTest() throws Exception { server = new Server(); }

	/**
	 * Puts a new item of the given type in the hand, runs the command as the player and returns
	 * that item, so the caller can check which slot it went to.
	 */
	private ItemStack put(String type, String command) {
		ItemStack item = new ItemStack(type);
		inventory.setItemInHand(item);
		server.dispatch(player, command);
		return item;
	}

	@Test
	public void commandsSwapHeldAndWornItem() {
		player.op = true;
		ItemStack worn = new ItemStack("IRON_HELMET");
		inventory.setHelmet(worn);
		// The diamond helmet moves into the helmet slot, and the iron helmet worn before moves
		// back into the hand.
		assertSame(put("DIAMOND_HELMET", "helmet"), inventory.getHelmet());
		assertSame(worn, inventory.getItemInHand());
		assertEquals("\u00a7aYou set \u00a76{DIAMOND_HELMET}\u00a7a as helmet.", player.messages.get(0));
		assertSame(put("IRON_CHESTPLATE", "chestplate"), inventory.getChestplate());
		assertSame(put("IRON_LEGGINGS", "leggings"), inventory.getLeggings());
		assertSame(put("IRON_BOOTS", "boots"), inventory.getBoots());
	}

	@Test
	public void refusesConsoleAndPlayerWithoutNode() {
		// The sender here is a lambda CommandSender rather than a Player, and the command must
		// report failure.
		assertFalse(server.dispatch(message -> {}, "boots"));
		// The player is neither op nor holds the node, so the boots stay in the hand.
		ItemStack boots = put("LEATHER_BOOTS", "boots");
		assertEquals("\u00a7cYou aren't allowed to use this command!", player.messages.get(0));
		assertSame(boots, inventory.getItemInHand());
		// Holding the armorstoring.boots node alone is enough, without op.
		player.permissions.add("armorstoring.boots");
		server.dispatch(player, "boots");
		assertSame(boots, inventory.getBoots());
	}

	@Test
	public void enablingSendsUsageReport() throws Exception {
		Path config = Path.of("plugins/PluginMetrics/config.properties");
		Files.createDirectories(config.getParent());
		// Port 0 lets the system pick a free port. The config is written before the Server is
		// created, so enabling reads this address.
		try (ServerSocket receiver = new ServerSocket(0)) {
			Files.writeString(config, "url=http://localhost:" + receiver.getLocalPort());
			new Server();
			// Without the timeout, accept would block forever if no report ever arrives.
			receiver.setSoTimeout(10000);
			// A horizon of 0 searches all remaining input, so the HTTP headers are skipped until
			// the body text is found.
			assertEquals("plugin=ArmorStoring", new Scanner(receiver.accept().getInputStream()).findWithinHorizon("plugin=ArmorStoring", 0));
		} finally {
			// Removes the config so that later tests do not find this address.
			Files.delete(config);
		}
	}
}
