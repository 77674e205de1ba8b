// Bukkit stand-in
package org.bukkit.event.entity;
import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class PotionSplashEvent extends Event {
	ThrownPotion potion;
	LivingEntity[] affected;
	/**
	 * Bukkit's constructor takes a map from entities to intensities. Here the entities are a plain
	 * array with no intensity, and getAffectedEntities returns it instead of a Collection.
	 */
	public PotionSplashEvent(ThrownPotion potion, LivingEntity... affected) { this.potion = potion; this.affected = affected; }
	public ThrownPotion getEntity() { return potion; }
	public ThrownPotion getPotion() { return potion; }
	public LivingEntity[] getAffectedEntities() { return affected; }
}
