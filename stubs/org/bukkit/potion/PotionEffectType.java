// Bukkit stand-in
package org.bukkit.potion;
public enum PotionEffectType {
	/**
	 * Only three effect types exist here, unlike Bukkit's full set.
	 */
	HARM, POISON, SPEED;
	public String getName() { return name(); }
}
