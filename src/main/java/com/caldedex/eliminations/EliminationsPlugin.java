/*
 * Lets an operator choose what happens to a player on death: nothing, a switch to spectator mode,
 * or a permanent name ban followed by a kick. The one plugin object is registered as the death
 * listener and as the executor and tab completer of the elimination command. The command writes
 * the shared mode field, and the death handler reads it on each death. The mode starts as NONE and
 * is kept only in memory by this code.
 */
package com.caldedex.eliminations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EliminationsPlugin extends JavaPlugin implements Listener, CommandExecutor, TabCompleter {

    private enum EliminationMode {
        NONE,
        SPECTATOR,
        BAN
    }

    private EliminationMode eliminationMode = EliminationMode.NONE;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // getCommand returns null when the command is not declared in plugin.yml, so the check
        // avoids a NullPointerException during enable.
        if (getCommand("elimination") != null) {
            getCommand("elimination").setExecutor(this);
            getCommand("elimination").setTabCompleter(this);
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        // SPECTATOR returns early so the ban branch is skipped, while NONE falls through both
        // branches and leaves the death untouched.
        if (eliminationMode == EliminationMode.SPECTATOR) {
            player.setGameMode(GameMode.SPECTATOR);
            return;
        }
        if (eliminationMode == EliminationMode.BAN) {
            String message = "You died!";
            // A null expiry date makes the ban permanent
            Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), message, (Date) null, getName());
            // The ban is stored first, so the kick ends the current session and the ban then keeps
            // the player from rejoining.
            player.kickPlayer(message);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Operators pass even without the permission node.
        if (!sender.isOp() && !sender.hasPermission("eliminations.admin")) {
            sender.sendMessage("§cYou do not have permission to use this command.");
            return true;
        }

        // Every branch returns true, so Bukkit never prints the plugin.yml usage text and the
        // usage line is sent by hand instead.
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /elimination <spectator|ban|off>");
            return true;
        }

        // Lowercasing lets inputs such as "BAN" or "Spectator" match.
        switch (args[0].toLowerCase()) {
            case "spectator":
                eliminationMode = EliminationMode.SPECTATOR;
                sender.sendMessage("§aElimination mode set to spectator.");
                return true;
            case "ban":
                eliminationMode = EliminationMode.BAN;
                sender.sendMessage("§aElimination mode set to ban.");
                return true;
            case "off":
                eliminationMode = EliminationMode.NONE;
                sender.sendMessage("§aElimination mode disabled.");
                return true;
            default:
                sender.sendMessage("§cUsage: /elimination <spectator|ban|off>");
                return true;
        }
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Only the first argument gets suggestions.
        if (args.length != 1) {
            return Collections.emptyList();
        }
        List<String> options = new ArrayList<>();
        String input = args[0].toLowerCase();
        for (String option : new String[]{"spectator", "ban", "off"}) {
            // The match is a prefix test on the lowercased input. For example, "S" becomes "s" and
            // yields only "spectator", and an empty argument yields all three options.
            if (option.startsWith(input)) {
                options.add(option);
            }
        }
        return options;
    }
}
