/*
 * Brings an online player close to death: health 1, food 0, fire cleared. Unlike the other
 * commands, the sender-must-be-a-player check comes before the permission check. The target lookup
 * happens before the argument-count test.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gokillcommand implements CommandExecutor{
	  String prefix = ChatColor.GRAY + "[" + ChatColor.AQUA + "TrollPlus" + ChatColor.GRAY + "] ";
	  /**
	   * Denial text, sent after the shared prefix.
	   */
	  String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	  if (cmd.getName().equalsIgnoreCase("gokill")) {
		  
		  // This runs before the permission test, so a console sender gets this message whatever
		  // its permissions.
		  if (!(sender instanceof Player)) {
			  sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "Je bent geen speler. Dus dit command kan jij niet gebruiken.");
			  return true;
		  }
		  if (sender.hasPermission("trollplugin.gokill")) {
		  
		  
	if (args.length == 0) {
		sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "Vul een speler in");
		return true;
	}

		@SuppressWarnings("deprecation")
		Player target = Bukkit.getServer().getPlayer(args[0]);
		  if (target == null) {
		            sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "We konden geen speler vinden.");
		            return true;
		  }
		// The target is found with any number of arguments, but only exactly one argument applies
		// the effects. "/gokill Steve x" finds Steve and then does nothing.
		if (args.length == 1) {
			target.setHealth(1);
			target.setFoodLevel(0);
			// Clearing fire ticks ends any burning, which would otherwise keep dealing damage at 1
			// health.
			target.setFireTicks(0);
			sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&aJe hebt " + target.getName() + " bijna dood gemaakt, hihi"));
		}
		  } else {
		  sender.sendMessage(Prefix.PREFIX + geenperm);
		  }
		  
	}
	

	return true;
}
}
