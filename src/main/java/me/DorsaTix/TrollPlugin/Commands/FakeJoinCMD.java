/*
 * Broadcasts a join-style line to the whole server, built from the first argument, once the
 * fakejoin permission check passes. With no arguments the sender gets a usage hint instead. Only
 * args[0] is used, so "/fakejoin Steve here" announces just "Steve".
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FakeJoinCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakejoin")) {
			if (sender.hasPermission("trollplus.fakejoin")) {
				if (args.length == 0) {
					sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&cGebruik: /fakejoin <WAT JE OOK MAAR WILDT>"));
				}
				// This is a separate check, not an else. The two conditions exclude each other, so
				// exactly one branch runs.
				if (args.length != 0) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&e" + args[0] + " is de server gejoined!"));
				}
			} else {
				sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&cJe hebt hier geen rechten voor!"));
			}
		}
		return true;
	}
	

}
