// Stand-in for the Bukkit server: loads the plugin, passes it AntiRelog's events, runs its tasks.
package org.bukkit;

import io.puharesource.mc.titlemanager.TitleManagerPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

import ru.leymooo.antirelog.event.PvpPreStartEvent;
import ru.leymooo.antirelog.event.PvpStoppedEvent;
import ru.leymooo.antirelog.event.PvpTimeUpdateEvent;

public class Server {

    /**
     * Unlike a real server, this loads only the plugin named in plugin.yml, next to a TitleManager
     * that prints, and enables it at once.
     */
    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        pluginManager.plugins.put("TitleManager", new TitleManagerPlugin());
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        pluginManager.plugins.put(description.get("name"), plugin);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (tasks.contains(task) && --task.delay <= 0) {
                task.delay = task.period;
                if (task.period <= 0) {
                    tasks.remove(task);
                }
                try {
                    task.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            // Reads commands like "start a b 10" or "wait 20" from standard input; an unknown word
            // is skipped.
            switch (in.next()) {
                case "start":
                    server.pluginManager.callEvent(new PvpPreStartEvent(player(in), player(in), in.nextInt()));
                    break;
                case "update":
                    server.pluginManager.callEvent(new PvpTimeUpdateEvent(player(in), player(in), in.nextInt()));
                    break;
                case "stop":
                    server.pluginManager.callEvent(new PvpStoppedEvent(player(in)));
                    break;
                case "wait":
                    for (int ticks = in.nextInt(); ticks > 0; ticks--) {
                        server.tick();
                    }
            }
        }
    }

    private static Player player(Scanner in) {
        // Each player gets a fixed health of 20.
        return new Player(in.next(), 20);
    }

    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
}
