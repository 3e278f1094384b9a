// Stand-in for the Bukkit API: a player's armour slots and hand.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack helmet, chestplate, leggings, boots, hand;

	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack item) { helmet = item; }
	public ItemStack getChestplate() { return chestplate; }
	public void setChestplate(ItemStack item) { chestplate = item; }
	public ItemStack getLeggings() { return leggings; }
	public void setLeggings(ItemStack item) { leggings = item; }
	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack item) { boots = item; }
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHand(ItemStack item) { hand = item; }
}
