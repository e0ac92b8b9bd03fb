/*
 * Cancels commands a guard may not run in their current duty state: banned commands while on duty,
 * guard-only commands while off duty. Both lists are read from the plugin instance passed to the
 * constructor.
 */
package me.teldaza.arkham.events;

import me.teldaza.arkham.GuardManager;
import me.teldaza.arkham.JailDuty;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandRunEvent implements Listener {

	JailDuty plugin;
	public CommandRunEvent(JailDuty instance) {
		plugin = instance;
	}

	@EventHandler
	public void ProcessCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Players without the base permission, players with the bypass permission, and players
		// with no loaded guard record all run commands unchecked.
		if (!p.hasPermission("Jail.duty.command")) {
			return;
		}
		if(p.hasPermission("Jail.duty.command.bypass")) {
			return;
		}

		if(GuardManager.getManager().getGuardData(p.getUniqueId()) == null) {
			return;
		}

		if(GuardManager.getManager().getGuardData(p.getUniqueId()).isOnDuty()){
			for(String cmd : plugin.bannedCommands) {
				// The match is a case-insensitive prefix test, so a listed "home" also blocks
				// "/homes" and "/HOME set".
				if(e.getMessage().toLowerCase().startsWith("/" + cmd.toLowerCase())){
					p.sendMessage(ChatColor.RED + "You can't use the command " + e.getMessage().toLowerCase() + " whilst on duty!");
					e.setCancelled(true);
					// Stops at the first matching entry, so the player gets only one message.
					break;
				}
			}
		}
		else{
			for(String cmd : plugin.guardOnlyCommands) {
				if(e.getMessage().toLowerCase().startsWith("/" + cmd.toLowerCase())){
					p.sendMessage(ChatColor.RED + "You can't use the command " + e.getMessage().toLowerCase() + " whilst off duty!");
					e.setCancelled(true);
					break;
				}
			}
		}
	}
}
