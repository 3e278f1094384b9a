/*
 * Registers a command executor for each of the four armor-slot commands when the server enables
 * the plugin, then starts a metrics object; if that throws IOException, enabling still finishes.
 */
package me.solvolin.armorstoring;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public final class ArmorStoringMain extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginCommand("helmet").setExecutor(new Commands(this));
		getServer().getPluginCommand("chestplate").setExecutor(new Commands(this));
		getServer().getPluginCommand("leggings").setExecutor(new Commands(this));
		getServer().getPluginCommand("boots").setExecutor(new Commands(this));

		try {
		    MetricsLite metrics = new MetricsLite(this);
		    metrics.start();

		} catch (IOException e) {
		}
	}
}
