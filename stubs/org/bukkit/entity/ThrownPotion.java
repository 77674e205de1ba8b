// Bukkit stand-in
package org.bukkit.entity;
import org.bukkit.potion.PotionEffect;

/**
 * Bukkit's getEffects returns a Collection and getShooter a ProjectileSource.
 */
public record ThrownPotion(LivingEntity getShooter, PotionEffect... getEffects) implements Entity {}
