/*
 * Disconnects the online player named in the sole argument, with a ban-worded kick reason that
 * names the sender, then confirms to the sender. This code only kicks; it adds nothing to any ban
 * list, so the player can rejoin. The permission check comes first.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakebancommand
  implements CommandExecutor
{
  String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("fakeban"))
    {
      if (sender.hasPermission("trollplus.fakeban"))
      {
        // Zero arguments give the usage hint. Two or more arguments skip both branches silently.
        if (args.length == 0)
        {
          sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&cType: /fakeban <Speler>!"));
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
          // The kick reason names the sender via getName(), so a console sender is named the way
          // the server names its console.
          target.kickPlayer(ChatColor.RED + "Je bent gebanned van het network Door: "+ sender.getName());
          // The prefix sits inside the translated text here, so any & codes in it would be
          // converted as well.
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.PREFIX + "&2Je hebt &e" + target.getName() + " &2fakegebanned!"));
        }
      }
      else
	    	 {
	    		sender.sendMessage(Prefix.PREFIX + geenperm);
	    	 }
    }
    return true;
  }
}
