/*
 * Handles the explode command. It checks the sender's permission, then looks up the online player
 * named in the first argument. For an unprotected survival target it plays an explosion sound to
 * that player alone and sets their health. Otherwise the sender gets a usage hint, a not-found
 * notice, a creative-mode refusal or a protected-target refusal. Every path returns true, so the
 * server never adds its own usage text.
 */
package me.DorsaTix.TrollPlugin.Commands;

import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /explode. It plays an explosion sound to a target and sets the target's health.
 * Targets in creative mode, operators and holders of the explode permission are refused.
 */
public class ExplodeCMD implements CommandExecutor  {
	
	/**
	 * Denial text, sent after the shared prefix when the sender lacks trollplugin.explode.
	 */
	String geenperms = ChatColor.RED + "Je hebt hier geen rechten voor!";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("explode")) {
			if (sender.hasPermission("trollplugin.explode")) {
				if (args.length == 0) {
					sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&ctype /explode <player>!"));
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(Prefix.PREFIX + ChatColor.RED + "We konden geen speler vinden.");
					return true;
				}
				// A target is protected by the same permission the sender needs, or by operator
				// status. Only an unprotected target reaches the game-mode check.
				if (!target.isOp() && !target.hasPermission("trollplugin.explode")) {
					if (target.getGameMode().equals(GameMode.CREATIVE)) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&e" + target.getName() + " &cstaat in &4CREATIVE&c, hij moet in &4SURVIVAL &cstaan om dit te kunnen doen!"));
						return true;
					} else {
						// The sound plays at volume 2.0 and pitch 0.0, and only the target hears
						// it. Nothing explodes in the world.
						target.playSound(target.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 2.0F, 0.0F);
						// Health is set to a fixed 18, whatever it was before, so a target at 5
						// health is raised to 18.
						target.setHealth(18);
						sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&', "&aJe hebt &e" + target.getName() + " &alaten exploderen!"));
					}
				} else {
					if (target.isOp() || target.hasPermission("trollplugin.explode")) {
						sender.sendMessage(Prefix.PREFIX + ChatColor.translateAlternateColorCodes('&',"Je kunt deze persoon niet trollen, probeer opnieuw!"));
						
					}
					}
			} else {
				sender.sendMessage(Prefix.PREFIX + this.geenperms);
				}
			}
		
		return true;
	}

}
