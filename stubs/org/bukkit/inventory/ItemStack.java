// Stand-in for the Bukkit API: an item.
package org.bukkit.inventory;

public class ItemStack {
	private final String type;
	public ItemStack(String type) { this.type = type; }
	/**
	 * This omits the amount that Bukkit prints, as in " x 1".
	 */
	@Override
	public String toString() { return "ItemStack{" + type + "}"; }
}
