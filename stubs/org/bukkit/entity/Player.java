// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/**
 * Messages, kicks and mode changes are only printed.
 */
public class Player implements CommandSender {

    private final String name;

    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    // Without a permissions plugin, only operators hold one.
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

    public void setGameMode(GameMode mode) {
        System.out.println(name + " game mode: " + mode);
    }

    public void kickPlayer(String reason) {
        System.out.println(name + " kicked: " + reason);
    }
}
