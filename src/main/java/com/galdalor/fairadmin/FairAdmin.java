/*
 * Bukkit plugin that stops players in creative mode, or dead, from hurting non-creative players by
 * melee, by arrows they shot, or by splash potions that harm or poison. A blocked hit is
 * cancelled, the attacker is warned in chat and, if alive, loses health instead. Attackers holding
 * the fairadmin.override permission are never blocked.
 */
package com.galdalor.fairadmin;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class FairAdmin extends JavaPlugin implements Listener{
	@Override
	public void onEnable() {
		getServer().getLogger().info("Enabling Fair Admins v1.0");
		// Registers this object as both listener and owning plugin; without it none of the
		// handlers below would fire.
		getServer().getPluginManager().registerEvents(this, this);
		super.onEnable();
	}

	@EventHandler
	public void onPlayerTwat(EntityDamageByEntityEvent e){
		if(e.getEntity() instanceof Player){
			if(e.getDamager() instanceof Player){
				Player victim = (Player) e.getEntity();
				Player admin = (Player) e.getDamager();

				if(admin.hasPermission("fairadmin.override")) return;

				// A dead attacker's hit is still cancelled, but no health is taken from them.
				if(admin.getGameMode() == GameMode.CREATIVE || admin.isDead()){
					if(victim.getGameMode() != GameMode.CREATIVE){
						// Reflect the damage back onto the attacker, leaving at least some health
						if(!admin.isDead()) admin.setHealth(admin.getHealth()-(admin.getHealth()-e.getDamage()>0 ?e.getDamage():1));
						admin.sendMessage(ChatColor.DARK_RED+"Don't creative kill!");
						e.setCancelled(true);
					}
				}
			}
		}
		// Arrow branch: the arrow's shooter, not the arrow itself, is treated as the attacker.
		if(e.getEntity() instanceof Player){
			if(e.getDamager() instanceof Arrow){
				if(((Arrow) e.getDamager()).getShooter() instanceof Player){
					Player victim = (Player) e.getEntity();
					Player admin = (Player) ((Arrow) e.getDamager()).getShooter();
					if(admin.hasPermission("fairadmin.override")) return;
					if(admin.getGameMode() == GameMode.CREATIVE || admin.isDead()){
						if(victim.getGameMode() != GameMode.CREATIVE){
							// Same penalty as melee: with health 20 and damage 6 the shooter drops
							// to 14; with health 5 and damage 8, 5-8 is not above zero, so only 1
							// is taken, leaving 4.
							if(!admin.isDead()) admin.setHealth(admin.getHealth()-(admin.getHealth()-e.getDamage()>0 ?e.getDamage():1));
							admin.sendMessage(ChatColor.DARK_RED+"Don't creative kill!");
							e.setCancelled(true);
						}
					}
				}
			}
		}
	}
	@EventHandler
	public void onPlayerSplash(PotionSplashEvent e){
		boolean harmless = true;
		// The potion counts as harmful if any effect type is named harm or poison, ignoring case.
		for(PotionEffect effect : e.getEntity().getEffects()){
			if(effect.getType().getName().equalsIgnoreCase("harm") || effect.getType().getName().equalsIgnoreCase("poison")){
				harmless = false;
			}
		}
		// Only harmful potions are of interest
		if(harmless) return;
		if(e.getPotion().getShooter() instanceof Player){
			if(e.getPotion().getShooter() instanceof Player){
				for(LivingEntity v : e.getAffectedEntities()){
					if(v instanceof Player){
						Player victim = (Player) v;
						Player admin = (Player) e.getPotion().getShooter();
						// This return leaves the whole handler, so no later affected player is
						// checked.
						if(admin.hasPermission("fairadmin.override")) return;
						if(admin.getGameMode() == GameMode.CREATIVE || admin.isDead()){
							if(victim.getGameMode() != GameMode.CREATIVE){
								if(!admin.isDead()){
									// Fixed penalty, independent of potion strength: health 15
									// becomes 5, while health 8 loses only 1, becoming 7.
									admin.setHealth(admin.getHealth()-(admin.getHealth()>=10 ?10:1));
								}
								admin.sendMessage(ChatColor.DARK_RED+"Don't creative kill!");
								// Cancelling the splash event affects every entity it would have
								// hit, not only this victim.
								e.setCancelled(true);
							}
						}
					}
				}
			}
		}
	}	
}
