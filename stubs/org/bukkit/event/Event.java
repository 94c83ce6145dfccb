// Stand-in for Bukkit's Event: what a server passes to the listeners.
package org.bukkit.event;

public abstract class Event {
}
