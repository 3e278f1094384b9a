// Stand-in for the Minecraft server: enables the plugin and plays one player.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();

	public Server() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
	}

	public Command getPluginCommand(String name) { return commands.get(name); }

	/**
	 * An unknown label throws here because the map lookup gives null, unlike Bukkit's
	 * dispatchCommand, which returns false. The args array is always empty.
	 */
	public boolean dispatch(CommandSender sender, String label) {
		Command command = getPluginCommand(label);
		return command.getExecutor().onCommand(sender, command, label, new String[0]);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player();
		Scanner words = new Scanner(System.in);
		while (words.hasNext()) {
			String word = words.next();
			if (word.startsWith("/")) {
				server.dispatch(player, word.substring(1));
			} else if (word.contains(".")) {
				player.permissions.add(word);
			} else {
				player.getInventory().setItemInHand(new ItemStack(word));
			}
		}
	}
}
