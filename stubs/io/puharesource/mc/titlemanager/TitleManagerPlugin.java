// Stand-in for the TitleManager plugin: prints each scoreboard change.
package io.puharesource.mc.titlemanager;

import io.puharesource.mc.titlemanager.api.v2.TitleManagerAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each method only prints the change, where TitleManager itself shows it on the player's sidebar.
 */
public class TitleManagerPlugin extends JavaPlugin implements TitleManagerAPI {

    @Override
    public void setProcessedScoreboardTitle(Player player, String title) {
        System.out.println(player.getName() + " title: " + title);
    }

    @Override
    public void setProcessedScoreboardValue(Player player, int index, String value) {
        System.out.println(player.getName() + " line " + index + ": " + value);
    }

    @Override
    public void removeScoreboard(Player player) {
        System.out.println(player.getName() + " board removed");
    }

    @Override
    public void giveDefaultScoreboard(Player player) {
        System.out.println(player.getName() + " default board");
    }
}
