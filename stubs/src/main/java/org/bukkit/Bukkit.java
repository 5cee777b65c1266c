/*
 * Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: only the
 * members that TrollPlus calls, so that it builds and runs on the stand-in server in stubs/.
 */
package org.bukkit;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
