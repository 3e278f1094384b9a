// Stand-in for the Bukkit API: chat colours.
package org.bukkit;

public enum ChatColor {
	RED, GREEN, GOLD;

	@Override
	public String toString() { return "\u00a7" + "ca6".charAt(ordinal()); }
}
