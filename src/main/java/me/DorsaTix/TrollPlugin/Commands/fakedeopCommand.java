/*
 * Broadcasts a deop-style server notice about a player to everyone, then confirms to the sender.
 * No operator status is changed. The checks run in this order: permission, sender is a player,
 * argument given, named player online. Any failure sends a message and returns true.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakedeopCommand
  implements CommandExecutor
{
  String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("fakedeop"))
    {
      if (sender.hasPermission("trollplus.fakedeop"))
      {
        // Sits after the permission check, so the console only sees this refusal if it has the
        // permission.
        if (!(sender instanceof Player))
        {
          sender.sendMessage(Prefix.PREFIX + ChatColor.RED + 
            "Je bent geen speler. Dus je kunt dit command niet uit voeren.");
          return true;
        }
        if (args.length == 0)
        {
          sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "Vul een speler in.");
          return true;
        }
        @SuppressWarnings("deprecation")
		Player target = Bukkit.getServer().getPlayer(args[0]);
        // The lookup only checks that the player is online. Both messages use args[0] as typed,
        // not target.getName(). Because Bukkit's getPlayer can match a partial name, "ste" may
        // find Steve while the broadcast still says "ste".
        if (target == null)
        {
          sender.sendMessage(Prefix.PREFIX + ChatColor.RED + 
            "We konden geen speler vinden.");
          return true;
        }
        // &7&o makes the broadcast grey and italic, wrapped in square brackets.
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&7&o[Server: Deopped " + args[0] + "]"));
        sender.sendMessage(Prefix.PREFIX + ChatColor.BLUE + "Je hebt de speler " + ChatColor.YELLOW + args[0] + ChatColor.BLUE + " gefakedeoped!");
      }
      else
      {
        sender.sendMessage(Prefix.PREFIX + this.geenperm);
      }
    }
    return true;
  }
}
