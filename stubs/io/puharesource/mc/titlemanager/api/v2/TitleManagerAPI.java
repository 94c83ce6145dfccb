// Stand-in for TitleManager's API.
package io.puharesource.mc.titlemanager.api.v2;

import org.bukkit.entity.Player;

/**
 * Declares far fewer methods than TitleManager's interface.
 */
public interface TitleManagerAPI {

    void setProcessedScoreboardTitle(Player player, String title);

    void setProcessedScoreboardValue(Player player, int index, String value);

    void removeScoreboard(Player player);

    void giveDefaultScoreboard(Player player);
}
