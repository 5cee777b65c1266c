/*
 * Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: only the
 * members that TrollPlus calls, so that it builds and runs on the stand-in server in stubs/.
 */
package org.bukkit.command;

/**
 * A command that a plug-in's plugin.yml declares; it runs through the executor the plug-in sets.
 * When the executor returns false, the sender gets the command's usage line, "/" and the label.
 */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + label);
		}
		return success;
	}
}
