/*
 * Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: only the
 * members that TrollPlus calls, so that it builds and runs on the stand-in server in stubs/.
 */
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
