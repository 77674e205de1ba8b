// Bukkit stand-in
package org.bukkit;
import java.util.logging.Logger;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	PluginManager pluginManager = new PluginManager();
	public Logger getLogger() { return Logger.getGlobal(); }
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Unlike Bukkit, where Server is an interface, constructing this stub loads the plugin itself.
	 * It reads /plugin.yml, instantiates the class after "main: " and sets its server field. It
	 * then calls onEnable, and any failure is rethrown as a RuntimeException.
	 */
	public Server() {
		try {
			String yml = new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes());
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).getConstructor().newInstance();
			plugin.server = this;
			plugin.onEnable();
		} catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void main(String[] args) { new Server(); }
}
