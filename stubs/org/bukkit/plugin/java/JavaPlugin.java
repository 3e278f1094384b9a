// Stand-in for the Bukkit API: a plugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private String name;
	public void init(Server server, String name) { this.server = server; this.name = name; }
	public Server getServer() { return server; }
	public String getName() { return name; }
	/**
	 * This is abstract here, whereas Bukkit's JavaPlugin gives it an empty body.
	 */
	public abstract void onEnable();
}
