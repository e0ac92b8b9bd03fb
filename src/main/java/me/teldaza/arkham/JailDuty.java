/*
 * Sets the plugin up when it is enabled. It copies the default config if none exists and reads the
 * banned and guard-only command lists from it. It then loads each guard file through the shared
 * GuardManager and registers the command listener.
 */
package me.teldaza.arkham;

import java.io.File;
import java.util.List;

import me.teldaza.arkham.events.CommandRunEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JailDuty extends JavaPlugin {

    public List<String> bannedCommands;
    public List<String> guardOnlyCommands;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        bannedCommands = getConfig().getStringList("bannedCommands");
        guardOnlyCommands = getConfig().getStringList("guardOnlyCommands");
        File guardFolder = new File(getDataFolder(), "guards");
        guardFolder.mkdirs();
        for (File file : guardFolder.listFiles()) {
            GuardManager.getManager().loadGuard(file);
        }
        // Registered last, so the command lists and guards are already loaded before any command
        // reaches the listener.
        Bukkit.getPluginManager().registerEvents(new CommandRunEvent(this), this);
    }

}
