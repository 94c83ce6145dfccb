// Stand-in for AntiRelog's PvpTimeUpdateEvent.
package ru.leymooo.antirelog.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * No HandlerList here, unlike Bukkit events, which must declare one.
 */
public class PvpTimeUpdateEvent extends Event {

    public PvpTimeUpdateEvent(Player damagedBy, Player damagedPlayer, int newTime) {
        this.damagedBy = damagedBy;
        this.damagedPlayer = damagedPlayer;
        this.newTime = newTime;
    }

    public Player getDamagedBy() {
        return damagedBy;
    }

    public Player getDamagedPlayer() {
        return damagedPlayer;
    }

    public int getNewTime() {
        return newTime;
    }

    private final Player damagedBy;
    private final Player damagedPlayer;
    private final int newTime;
}
