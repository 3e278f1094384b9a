// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	/**
	 * Only nodes added to permissions count here, whereas in Bukkit an op also has every node not
	 * set otherwise.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public boolean isOp() { return op; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void sendMessage(String message) { System.out.println(message); messages.add(message); }
}
