/*
 * Drives the plugin named in plugin.yml through stub events and checks which ones it cancels.
 * JUnit builds a fresh test object, and so a fresh Server, for each test; the Server constructor
 * enables the plugin, which registers its listeners. The cancels method then reports the cancel
 * flag after dispatch. The tests expect a creative player harming a survival player to be
 * cancelled and punished. Same-mode fights, a SPEED splash and holders of fairadmin.override are
 * left alone.
 */
package com.galdalor.fairadmin;

import static org.bukkit.GameMode.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.potion.*;
import org.junit.Test;

public class FairAdminTest {
	Server server = new Server();
	Player creative = new Player(CREATIVE), survival = new Player(SURVIVAL);

	boolean cancels(Event event) { server.getPluginManager().callEvent(event); return event.isCancelled(); }
	boolean hit(Entity damager, Player victim) { return cancels(new EntityDamageByEntityEvent(damager, victim, 7)); }
	boolean splash(PotionEffectType type, Player... affected) { return cancels(new PotionSplashEvent(new ThrownPotion(creative, new PotionEffect(type)), affected)); }

	@Test public void melee() {
		assertTrue(hit(creative, survival));
		// The attacker loses the 7 damage of the blocked hit: 20 - 7 = 13.
		assertEquals(13, creative.getHealth(), 0);
		assertEquals(ChatColor.DARK_RED + "Don't creative kill!", creative.messages.get(0));
	}

	@Test public void arrow() {
		creative.setHealth(5);
		assertTrue(hit(new Arrow(creative), survival));
		assertEquals(4, creative.getHealth(), 0);
		creative.setHealth(0);
		assertTrue(hit(new Arrow(creative), survival) && creative.isDead());
	}

	@Test public void splash() {
		assertTrue(splash(POISON, survival, new Player(CREATIVE)));
		assertEquals(10, creative.getHealth(), 0);
	}

	@Test public void fairPlayIsLeftAlone() {
		assertFalse(hit(survival, new Player(SURVIVAL)) || hit(creative, new Player(CREATIVE)) || splash(SPEED, survival) || hit(new Player(CREATIVE, "fairadmin.override"), survival));
		// Untouched players keep their starting 20 health each, so the two sum to 40.
		assertEquals(40, creative.getHealth() + survival.getHealth(), 0);
	}
}
