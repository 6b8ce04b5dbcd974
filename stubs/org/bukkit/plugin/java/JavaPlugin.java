// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.command.Command;

/**
 * Server and description are public fields that Server.main fills in.
 */
public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();

    public Server server;

    public Properties description;

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    // Null unless plugin.yml declares the command, as on a real server.
    public Command getCommand(String name) {
        return description.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public String getName() {
        return description.getProperty("name");
    }
}
