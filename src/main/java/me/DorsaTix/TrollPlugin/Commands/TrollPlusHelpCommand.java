/*
 * Answers /trollplus with one of four fixed texts, chosen by the first argument. "help" sends a
 * command list line by line. "about", "plugin" and "updates" each send one prebuilt string. Those
 * strings are coloured once, when the executor is built, so a call only sends them. Any other
 * first argument, including "Help", since equals is case-sensitive, produces no output. Arguments
 * after the first are ignored.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TrollPlusHelpCommand implements CommandExecutor{
	  /**
	   * Denial text for senders without trollplugin.help.
	   */
	  String geenperm = ChatColor.RED + "Je hebt hier geen rechten voor!";
	  /**
	   * Colour codes in these fields are translated once, at construction, not on each command.
	   */
	  String about = ChatColor.translateAlternateColorCodes('&', "&aPlugin made by &2PluginMaker &aversion &21.2");
	  /**
	   * Each \n in this string starts a new line of text, framed above and below by the same
	   * header line.
	   */
	  String plugin = ChatColor.translateAlternateColorCodes('&', "&7--------&6TrollPlus&7------------------"
	  		+ "\n&7- &9Maker: &3PluginMaker"
	  		+ "\n&7- &9Spigot: &3https://members.example/pluginmaker/"
	  		+ "\n&7- &9Plugin version: &31.2"
	  		+ "\n&7--------&6TrollPlus&7------------------");
	  String updates = ChatColor.translateAlternateColorCodes('&', "&7--------&6TrollPlus&7------------------"
	  		+ "\n&7- &9Added: &3/trollplus <plugin/updates>, /fakejoin <WAT JE MAAR WILT>, /explode <Speler>, /punch <Speler>"
	  		+ "\n&7- &9Fixes: &3/gokill <Speler> "
	  		+ "\n&7- &9Bugg fixes: &3Geen"
	  		+ "\n&7- &9Removed: &3/fakeserverip"
	  		+ "\n&7--------&6TrollPlus&7------------------"
	  		+ "\n&7");

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		  // Only an alias of the sender, with no cast to Player, so the console can use this
		  // command too.
		  CommandSender player = sender;

	    if (cmd.getName().equalsIgnoreCase("trollplus"))
	    {
	    	if (sender.hasPermission("trollplugin.help")) {
	    		// Returns early on an empty array, because the checks below read args[0].
	    		if (args.length == 0)
			      {
			        player.sendMessage(Prefix.PREFIX + ChatColor.RED + "Doe /trollplus <help/about/plugin/updates>");
			        return true;
			      }if (args[0].equals("help"))
				      {
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bTrollPlus Help Lijst:"));
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6-----------------------------------------"));
				        // Empty strings give blank lines between entries in the list.
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/trollhelp of /trollplushelp | &7Krijgt deze lijst."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/fakeop <Speler> | &7Geeft een speler fakeOP."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/fakedeop <Speler> | &7Geeft een speler fakeDEOP."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/fakeban <Speler> | &7Ban een speler fake."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/fakemute <Speler> | &7Mute een speler fake."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/gokill <Speler> | &7Maakt een speler bijna dood."));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/punch <Speler>| &7Punch een speler de lucht in!"));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/explode <Speler> | &7Explode een speler!"));
				        player.sendMessage("");
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8- &c/fakejoin <WAT JE OOK MAAR WILDT> | &7Laat een speler fakejoinen!"));
				        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6-----------------------------------------"));
				      }if (args[0].equals("about"))
				      {
				        // Sends the one-line about text built at construction.
				        player.sendMessage(about);
				        
				      }if (args[0].equals("plugin"))
				      {
				    	  // Sends the framed multi-line plugin block built at construction.
				    	  player.sendMessage(plugin);
				      }if (args[0].equals("updates"))
				      {
				    	  // Sends the update block. It ends with a colour code on an empty last
				    	  // line.
				    	  player.sendMessage(updates);
				      }
	    	} else {
	    		// The sender lacks the help permission, so they get the denial text and nothing
	    		// else.
	    		player.sendMessage(Prefix.PREFIX + this.geenperm);
	    	}
	    }
	    return true;
	  }}
