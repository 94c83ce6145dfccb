/*
 * Plugin entry point: saveDefaultConfig writes the bundled config only when none exists, then one
 * AddonListener is registered for all events.
 */
package ru.cynono.addon;

import org.bukkit.plugin.java.JavaPlugin;

public class MainAddon extends JavaPlugin {


    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new AddonListener(this), this);
    }
}
