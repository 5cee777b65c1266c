/*
 * Plugin entry point. onEnable prints a startup line to standard output, then binds each of the
 * nine command names to a new executor instance. onDisable prints a shutdown line. getCommand
 * returns null for a name the plugin description does not declare, and setExecutor would then
 * throw during enable.
 */
package me.DorsaTix.TrollPlugin;

import me.DorsaTix.TrollPlugin.Commands.ExplodeCMD;
import me.DorsaTix.TrollPlugin.Commands.FakeJoinCMD;
import me.DorsaTix.TrollPlugin.Commands.FakeMuteCommand;
import me.DorsaTix.TrollPlugin.Commands.PunchCMD;
import me.DorsaTix.TrollPlugin.Commands.TrollPlusHelpCommand;
import me.DorsaTix.TrollPlugin.Commands.fakebancommand;
import me.DorsaTix.TrollPlugin.Commands.fakedeopCommand;
import me.DorsaTix.TrollPlugin.Commands.fakeopCommand;
import me.DorsaTix.TrollPlugin.Commands.gokillcommand;
import me.brivolor.trollplugin.utils.Prefix;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable() {
		System.out.println(Prefix.PREFIX + ChatColor.GREEN + "De TrollPLugin staat nu aan.");
		

		// Each executor also checks cmd.getName() against its own name, so the name bound here
		// must match that check, or the command does nothing.
		this.getCommand("fakeop").setExecutor(new fakeopCommand());
		this.getCommand("fakedeop").setExecutor(new fakedeopCommand());
		this.getCommand("fakeban").setExecutor(new fakebancommand());
		this.getCommand("fakemute").setExecutor(new FakeMuteCommand());
		this.getCommand("trollplus").setExecutor(new TrollPlusHelpCommand());
		this.getCommand("gokill").setExecutor(new gokillcommand());
		this.getCommand("punch").setExecutor(new PunchCMD());
		this.getCommand("explode").setExecutor(new ExplodeCMD());
		this.getCommand("fakejoin").setExecutor(new FakeJoinCMD());
	}
	
	public void onDisable() {
		// Goes to standard output, not the plugin logger.
		System.out.println(Prefix.PREFIX + ChatColor.RED + "De TrollPlugin staat nu uit.");
	}
}
