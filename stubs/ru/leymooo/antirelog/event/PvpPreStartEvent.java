// Stand-in for AntiRelog's PvpPreStartEvent.
package ru.leymooo.antirelog.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Has no HandlerList, which Bukkit requires; this PluginManager matches handlers by parameter type
 * instead.
 */
public class PvpPreStartEvent extends Event {

    public PvpPreStartEvent(Player attacker, Player defender, int pvpTime) {
        this.attacker = attacker;
        this.defender = defender;
        this.pvpTime = pvpTime;
    }

    public Player getAttacker() {
        return attacker;
    }

    public Player getDefender() {
        return defender;
    }

    public int getPvpTime() {
        return pvpTime;
    }

    private final Player attacker;
    private final Player defender;
    private final int pvpTime;
}
