/*
 * Handles the fakeserverip command: a permitted player broadcasts a line styled like their own
 * chat message, and others get a prefixed red refusal.
 */
package me.DorsaTix.TrollPlugin.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeServerIpCommand implements CommandExecutor {

	String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("fakeserverip")) {
			if(player.hasPermission("trollplus.fakserverip")) {
				// The broadcast reaches every online player, and the &f codes make it look like
				// ordinary white chat from the sender.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&f<" + player.getName() + "&f> Het ip van de server is '5100243748'"));
			} else {
				player.sendMessage(color(geenperm));
			}
		}
		return false;
	}
	private String color(String msg) {
		// The prefix ends in white, but the red code already inside msg still colours the refusal
		// text.
		return ChatColor.translateAlternateColorCodes('&', "&7[&bTrollPlus&7] &f " + msg);
	}

}
