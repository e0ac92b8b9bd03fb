// Stand-in for the Bukkit server, the host that loads the plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    public interface PluginManager {
        void registerEvents(Listener listener, JavaPlugin plugin);
    }

    private record OnlinePlayer(UUID getUniqueId, String getName, List<String> permissions) implements Player {
        public boolean hasPermission(String permission) { return permissions.contains(permission); }
        public void sendMessage(String message) { System.out.println(getName + " <- " + message); }
    }

    private static final Map<UUID, Player> players = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    /**
     * Keeps every player who ever typed a line, unlike Bukkit, which returns only online players.
     */
    public static Player getPlayer(UUID uuid) {
        return players.get(uuid);
    }

    public static PluginManager getPluginManager() {
        // Only stores the listener and ignores the plugin argument.
        return (listener, plugin) -> listeners.add(listener);
    }

    public static void enable() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Class<?> main = Class.forName((String) description.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    public static String type(String line) throws Exception {
        String[] parts = line.split(" ", 4);
        Player player = new OnlinePlayer(UUID.fromString(parts[0]), parts[1], List.of(parts[2].split(",")));
        players.put(player.getUniqueId(), player);
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, parts[3]);
        // Calls every annotated public method with the event, skipping Bukkit's checks of
        // parameter type, priority and ignoreCancelled.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        return parts[3] + (event.isCancelled() ? " cancelled" : " ran");
    }

    public static void main(String[] args) throws Exception {
        enable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            System.out.println(type(in.nextLine()));
        }
    }
}
