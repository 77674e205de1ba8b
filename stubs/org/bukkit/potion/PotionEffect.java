// Bukkit stand-in
package org.bukkit.potion;
public record PotionEffect(PotionEffectType getType) {}
