// Stand-in for AntiRelog's PvpStoppedEvent.
package ru.leymooo.antirelog.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * No HandlerList here, unlike Bukkit events.
 */
public class PvpStoppedEvent extends Event {

    public PvpStoppedEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    private final Player player;
}
