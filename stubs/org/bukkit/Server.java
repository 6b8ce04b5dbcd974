// Minecraft server stand-in, started as the README says.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this class runs a console loop: each line names a player, then
 * a command, "tab" or "dies"; operator names come from program arguments.
 */
public class Server {

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, not a separate plugin manager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] operators) throws Exception {
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.server = server;
        plugin.description = description;
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ", -1);
            Player player = new Player(words[0], Arrays.asList(operators).contains(words[0]));
            boolean tab = words[1].equals("tab");
            Command command = plugin.getCommand(words[tab ? 2 : 1]);
            String[] args = Arrays.copyOfRange(words, tab ? 3 : 2, words.length);
            if (words[1].equals("dies")) {
                for (Listener listener : server.listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)
                                && method.getParameterTypes()[0] == PlayerDeathEvent.class) {
                            method.invoke(listener, new PlayerDeathEvent(player));
                        }
                    }
                }
            } else if (tab) {
                System.out.println(command.tabCompleter.onTabComplete(player, command, words[2], args));
            } else {
                command.executor.onCommand(player, command, words[1], args);
            }
        }
    }
}
