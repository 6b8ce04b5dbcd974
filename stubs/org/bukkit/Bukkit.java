// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {

    public static BanList getBanList(BanList.Type type) {
        return new BanList();
    }
}
