// Stand-in for Bukkit's static access to the server.
package org.bukkit;

public final class Bukkit {

    public static Server getServer() {
        return server;
    }

    static Server server;
}
