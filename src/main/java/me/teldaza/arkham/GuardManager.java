/*
 * Keeps the shared list of loaded guards behind a lazily created singleton, so event listeners can
 * find a guard by player UUID and build a list of on-duty guards who are online. Guards enter the
 * list through loadGuard and leave through removeGuard.
 */
package me.teldaza.arkham;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;

public class GuardManager {

    private static GuardManager manager;
    private final List<Guard> guards;

    public GuardManager() {
        this.guards = new ArrayList<>();
    }

    public static GuardManager getManager() {
        if (manager == null) {
            manager = new GuardManager();
        }
        return manager;
    }

    /**
     * Linear scan of the list; returns the first match, or null when no guard with that UUID is
     * loaded.
     */
    public Guard getGuardData(UUID uuid) {
        for (Guard guard : guards) {
            if (guard.getPlayerUUID().equals(uuid)) {
                return guard;
            }
        }
        return null;
    }

    public void loadGuard(File file) {
        guards.add(new Guard(file));
    }

    public void removeGuard(Guard guard) {
        guards.remove(guard);
    }

    public String getOnline() {
        StringBuilder string = new StringBuilder();
        for (Guard g : guards) {
            // Skips guards whose player is offline as well as those off duty.
            if (Bukkit.getPlayer(g.getPlayerUUID()) != null && g.isOnDuty()) {
                string.append(", ").append(Bukkit.getPlayer(g.getPlayerUUID()).getName());
            }
        }
        // Each name was added as ", name", so removing only the comma leaves a leading space: ",
        // Ann, Bob" becomes " Ann, Bob". With no match the result is " None", so the text always
        // starts with a space.
        if (string.length() > 0) {
            string.deleteCharAt(0);
        }
        else {
            string.append(" None");
        }
        return string.toString();
    }

}
