// Bukkit API stand-in.
package org.bukkit;

import java.util.Date;

/**
 * Bans are printed, not stored.
 */
public class BanList {

    public enum Type {
        NAME
    }

    public void addBan(String target, String reason, Date expires, String source) {
        System.out.println("ban " + target + ": " + reason + ", expires " + expires + ", source " + source);
    }
}
