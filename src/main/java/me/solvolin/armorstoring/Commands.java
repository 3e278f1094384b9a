/*
 * Handles four commands that swap the item in a player's hand with one armor slot. onCommand picks
 * a branch by the command's registered name, so an alias still reaches its branch. Each branch
 * rejects non-players, checks a per-slot permission or operator status, swaps the two slots and
 * reports the placed item. The helpers supply the chat colours and the denial text.
 */
package me.solvolin.armorstoring;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Commands implements CommandExecutor {
	/**
	 * Static, so each of the four constructions in onEnable replaces it with the same plugin
	 * instance.
	 */
	public static ArmorStoringMain plugin;

	public Commands(ArmorStoringMain instance) { plugin = instance; }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		ItemStack head;
		PlayerInventory pi;
		ItemStack helmet;

		if(command.getName().equalsIgnoreCase("helmet")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				// Returning false makes Bukkit also send the command's usage text to this
				// non-player sender.
				return false;
			}
			Player player = (Player) sender;

			// Operators pass even without the permission node; returning true after the denial
			// keeps Bukkit from adding the usage text.
			if (!player.hasPermission("armorstoring.helmet") && !player.isOp()) {
				player.sendMessage(permissionError());
				return true;
			}

			pi = player.getInventory();
			head = pi.getHelmet();
			helmet = player.getItemInHand();
			pi.setHelmet(helmet);
			// The item leaves only the hand slot, so it is not kept twice;
			// setting the hand slot afterwards puts the old helmet there.
			pi.setItemInHand(head);
			// The item's text form starts with its class name, which replace strips, leaving the
			// rest of the item's description in the message.
			player.sendMessage((green() + "You set " + gold() + helmet + green() + " as helmet.").replace("ItemStack", ""));
		}else if(command.getName().equalsIgnoreCase("chestplate")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				return false;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("armorstoring.chestplate") && !player.isOp()) {
				player.sendMessage(permissionError());
				return true;
			}
			pi = player.getInventory();
			ItemStack chestplate = player.getItemInHand();
			ItemStack chest = pi.getChestplate();
			// The old chestplate was read before this overwrite, so it can still be handed back on
			// the next line.
			pi.setChestplate(chestplate);
			pi.setItemInHand(chest);
			player.sendMessage((green() + "You set " + gold() + chestplate + green() + " as chestplate.").replace("ItemStack", ""));
		}else if(command.getName().equalsIgnoreCase("leggings")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				return false;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("armorstoring.leggings") && !player.isOp()) {
				player.sendMessage(permissionError());
				return true;
			}
			pi = player.getInventory();
			ItemStack pants = pi.getLeggings();
			ItemStack leggings = player.getItemInHand();
			pi.setLeggings(leggings);
			pi.setItemInHand(pants);
			player.sendMessage((green() + "You set " + gold() + leggings + green() + " as leggings.").replace("ItemStack", ""));
		}else if(command.getName().equalsIgnoreCase("boots")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				return false;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("armorstoring.boots") && !player.isOp()) {
				player.sendMessage(permissionError());
				return true;
			}
			pi = player.getInventory();

			ItemStack bootsfromslot = pi.getBoots();
			ItemStack boots = player.getItemInHand();
			pi.setBoots(boots);
			pi.setItemInHand(bootsfromslot);
			player.sendMessage((green() + "You set " + gold() + boots + green() + " as boots.").replace("ItemStack", ""));
		}

		// Reached after any branch and for an unmatched name, so Bukkit never prints usage from
		// here.
		return true;
	}

	private String permissionError() {
		return ChatColor.RED + "You aren't allowed to use this command!";
	}

	/**
	 * Each returns a colour constant that, once concatenated into a string, colours the text that
	 * follows it.
	 */
	private ChatColor green() { return ChatColor.GREEN; }
	private ChatColor gold() { return ChatColor.GOLD; }


}
