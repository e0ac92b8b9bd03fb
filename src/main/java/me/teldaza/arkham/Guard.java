/*
 * Holds one guard's duty flag and serialized inventory string, loaded from a per-player YAML file
 * whose name carries the player's UUID. The inventory is written back to that file on every
 * change, while the duty flag lives only in memory.
 */
package me.teldaza.arkham;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

public class Guard {

    private final UUID playerUUID;
    private final File file;
    private final YamlConfiguration config;
    private boolean onDuty;
    private String inventory;

    public Guard(File file) {
        // Drops the last four characters of the file name and parses the rest as the UUID, so a
        // name not in that form throws here and no Guard is built.
        this.playerUUID = UUID.fromString(file.getName().substring(0, file.getName().length() - 4));
        this.file = file;
        config = YamlConfiguration.loadConfiguration(file);
        onDuty = config.getBoolean("onGuard");
        inventory = config.getString("Inventory");
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }

    public boolean isOnDuty() {
        return onDuty;
    }

    /**
     * Only the in-memory flag changes; nothing is saved, so the file keeps the value it was loaded
     * with.
     */
    public void setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventorySerialization) {
        inventory = inventorySerialization;
        // Saves straight away; if saving fails the error is only printed and the new value stays
        // in memory.
        config.set("Inventory", inventorySerialization);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
