// Bukkit API stand-in.
package org.bukkit.command;

/**
 * Holds just executor and completer.
 */
public class Command {

    public CommandExecutor executor;

    public TabCompleter tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}
