/*
 * Launches the online player named in the first argument by replacing their velocity, and refuses
 * when the target is the sender. The checks run in order: permission, argument present, player
 * online, not self. ChatColor here comes from the BungeeCord chat API, not Bukkit.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class PunchCMD implements CommandExecutor{
	
	/**
	 * Denial text. The BungeeCord ChatColor constant still turns into a colour code when joined to
	 * a String.
	 */
	String geenperms = ChatColor.RED + "Je hebt hier geen rechten voor!";
	 

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("punch")) {
			if (sender.hasPermission("trollplugin.punch")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Type /punch <player>");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "We konden geen speler vinden.");
					return true;
				}
				// Compares object identity between the sender and the looked-up player, to block a
				// player from punching themselves.
				if (target == sender) {
					sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "Je kunt dit niet gebruiken op jezelf!");
					return true;
				}
				if (args.length != 0) {
					// The vector (0, 0.3, 3) gives a small lift and a strong push toward positive
					// z in world coordinates, whichever way the target faces. setVelocity replaces
					// any current motion instead of adding to it.
					target.setVelocity(new Vector(0, 0.3, 3));
					sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&aJe hebt &e" + target.getName() + " &agepushed!"));
				}
			} else {
				sender.sendMessage(Prefix.PREFIX + geenperms);
			}
		}
		return true;
	}


}
