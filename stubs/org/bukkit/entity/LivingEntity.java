// Bukkit stand-in
package org.bukkit.entity;
public class LivingEntity implements Entity {
	double health = 20;
	public double getHealth() { return health; }
	/**
	 * Only negative health is rejected; Bukkit also throws above the maximum health.
	 */
	public void setHealth(double health) { if (health < 0) throw new IllegalArgumentException(); this.health = health; }
	public boolean isDead() { return health == 0; }
}
