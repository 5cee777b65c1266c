/*
 * Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: only the
 * members that TrollPlus calls, so that it builds and runs on the stand-in server in stubs/.
 */
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server {
	/** The online player of that exact name, else one whose name starts with it (any case), else null. */
	Player getPlayer(String name);

	/** Null for a name that the plug-in's plugin.yml does not declare. */
	PluginCommand getPluginCommand(String name);

	/** Sends the message to every online player and the console; returns the number of players. */
	int broadcastMessage(String message);
}
