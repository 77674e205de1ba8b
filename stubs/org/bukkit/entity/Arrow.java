// Bukkit stand-in
package org.bukkit.entity;
/**
 * Bukkit's Arrow is an interface whose getShooter returns a ProjectileSource, not a LivingEntity.
 */
public record Arrow(LivingEntity getShooter) implements Entity {}
