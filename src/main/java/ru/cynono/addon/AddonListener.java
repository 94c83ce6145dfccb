/*
 * Keeps one scoreboard per fighter while an anti-relog PvP fight lasts. onStart builds two
 * RelogBoard objects, each showing its owner data about the other fighter, gives them the fight
 * time, shows them, starts their timers and stores both in a shared list. onUpdate passes each new
 * time to the boards of both players in the event. onStop finds the stopping player's board,
 * schedules its teardown ten ticks later and drops it from the list at once.
 */
package ru.cynono.addon;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

import ru.leymooo.antirelog.event.PvpPreStartEvent;
import ru.leymooo.antirelog.event.PvpStoppedEvent;
import ru.leymooo.antirelog.event.PvpTimeUpdateEvent;

public class AddonListener implements Listener {

    public AddonListener(MainAddon plugin) {
        this.mainAddon = plugin;
        this.relogBoards = new ArrayList<>();
    }

    @EventHandler
    public void onUpdate(PvpTimeUpdateEvent event) {
        if (isNotNull(event.getDamagedBy())) {
            RelogBoard board = getRelogBoard(event.getDamagedBy());
            if (isNotNull(board)) board.update(event.getNewTime());
        }
        if (isNotNull(event.getDamagedPlayer())) {
            RelogBoard board = getRelogBoard(event.getDamagedPlayer());
            if (isNotNull(board)) board.update(event.getNewTime());
        }
    }

    @EventHandler
    public void onStop(PvpStoppedEvent event) {
        try {
            RelogBoard board = getRelogBoard(event.getPlayer());
            // The board is destroyed ten ticks from now but leaves the list right away, so update
            // events arriving in between no longer reach it.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if (isNotNull(board)) board.destroy();
                }
            }.runTaskLater(mainAddon, 10L);
            // When the player has no board, this removes nothing and the list is unchanged.
            relogBoards.remove(getRelogBoard(event.getPlayer()));
        } catch (Exception e) {
            // Errors while tearing down the board are ignored
        }
    }

    /**
     * Linear scan that compares players by name and returns the first match, or null when none
     * exists, which is why callers check for null.
     */
    private RelogBoard getRelogBoard(Player player) {
        return relogBoards.stream()
                .filter(b -> b.getPlayer().getName().equals(player.getName()))
                .findFirst().orElse(null);
    }

    @EventHandler
    public void onStart(PvpPreStartEvent event) {
        // Constructor order is owner then target, so the attacker's board describes the defender
        // and the reverse.
        RelogBoard attackerBoard = new RelogBoard(event.getAttacker(), event.getDefender());
        RelogBoard defenderBoard = new RelogBoard(event.getDefender(), event.getAttacker());
        attackerBoard.update(event.getPvpTime());
        defenderBoard.update(event.getPvpTime());
        attackerBoard.spawn();
        defenderBoard.spawn();
        attackerBoard.start();
        defenderBoard.start();
        relogBoards.add(attackerBoard);
        relogBoards.add(defenderBoard);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Shared by all three handlers; every board added at start stays here until its player's stop
     * event removes it.
     */
    private ArrayList<RelogBoard> relogBoards;
    private MainAddon mainAddon;

}
