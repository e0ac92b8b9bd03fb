/*
 * Drives the plugin through the Bukkit stub. Setup writes one on-duty and one off-duty guard file,
 * then enables the plugin so it loads them. The tests then check which typed commands are
 * cancelled, and whether guard data is saved to disk.
 */
package me.teldaza.arkham;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class JailDutyTest {

    private static final String ON = "00000000-0000-0000-0000-000000000001";
    private static final String OFF = "00000000-0000-0000-0000-000000000002";
    /**
     * This is the stub's data folder for JailDuty, so onEnable loads the files written here.
     */
    private static final File GUARDS = new File("plugins/JailDuty/guards");

    @BeforeClass
    public static void enable() throws Exception {
        GUARDS.mkdirs();
        Files.writeString(new File(GUARDS, ON + ".yml").toPath(), "onGuard: true\n");
        Files.writeString(new File(GUARDS, OFF + ".yml").toPath(), "onGuard: false\n");
        Bukkit.enable();
    }

    @Test
    public void commandRules() throws Exception {
        // Each line passed to type holds a UUID, a name, comma-separated permissions and the
        // command, split in that order by the stub.
        assertEquals("/FLY on cancelled", Bukkit.type(ON + " Ann Jail.duty.command /FLY on"));
        assertEquals("/jail Ann cancelled", Bukkit.type(OFF + " Bob Jail.duty.command /jail Ann"));
        assertEquals("/fly ran", Bukkit.type(OFF + " Bob Jail.duty.command /fly"));
        assertEquals("/fly ran", Bukkit.type(ON + " Ann Jail.duty.command,Jail.duty.command.bypass /fly"));
        assertEquals(" Ann", GuardManager.getManager().getOnline());
    }

    @Test
    public void setInventoryWritesTheFile() {
        GuardManager.getManager().getGuardData(UUID.fromString(OFF)).setInventory("stick");
        // A fresh Guard read from the same file shows that setInventory wrote to disk, not only to
        // memory.
        assertEquals("stick", new Guard(new File(GUARDS, OFF + ".yml")).getInventory());
    }

}
