/*
 * Tells the online player named in the sole argument that they were muted by the sender, then
 * confirms to the sender. Only chat messages are sent; no mute state is stored or changed here.
 * The permission check comes first, and the player lookup runs only with exactly one argument.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeMuteCommand implements CommandExecutor {
	
	/**
	 * Denial text, sent after the shared prefix.
	 */
	String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";
	
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		    if (cmd.getName().equalsIgnoreCase("fakemute")) {
		      if (sender.hasPermission("trollplus.fakemute"))
		      {
		    	  // Zero arguments give the usage hint. Two or more match neither branch, so the
		    	  // command does nothing and still returns true.
		    	  if (args.length == 0)
			        {
			          sender.sendMessage(color("&cType: /fakemute <Speler>!"));
			        }
		        if (args.length == 1)
		        {
		          @SuppressWarnings("deprecation")
				Player target = Bukkit.getServer().getPlayer(args[0]);
		          if (target == null)
		          {
		            sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&cDeze speler is helaas niet online."));
		            return true;
		          }
		          target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&2Je bent gemute door &c" + sender.getName() + "&2, :=)"));
		          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.PREFIX + "&2Je hebt &e" + target.getName() + " &2gefakegemuted!"));
		        }
		      }
		      else
			    	 {
			    		sender.sendMessage(Prefix.PREFIX + geenperm);
			    	 }
		    }
		    return true;
		  }
		  
		/**
		 * Puts a fixed bracketed tag in front of the message and translates & codes in the whole
		 * result, including codes inside the message. Only the usage hint uses it.
		 */
		private String color(String msg)
		  {
		    return ChatColor.translateAlternateColorCodes('&', "&7[&bTrollPlus&7] &f " + msg);
		  }
		  
		  
		  }
