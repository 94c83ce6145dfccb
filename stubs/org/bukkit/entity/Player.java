// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {

    public Player(String name, double health) {
        this.name = name;
        this.health = health;
    }

    public String getName() {
        return name;
    }

    /**
     * Always the plain name here; Bukkit lets plugins set another.
     */
    public String getDisplayName() {
        return name;
    }

    public double getHealth() {
        return health;
    }

    private final String name;
    private final double health;
}
