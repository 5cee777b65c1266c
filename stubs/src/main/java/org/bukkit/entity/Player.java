/*
 * Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: only the
 * members that TrollPlus calls, so that it builds and runs on the stand-in server in stubs/.
 */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Player extends CommandSender {
	boolean isOp();

	/** The player goes offline, and sees the message as the reason. */
	void kickPlayer(String message);

	void setVelocity(Vector velocity);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setFireTicks(int ticks);

	GameMode getGameMode();

	Location getLocation();

	/** Only this player hears the sound. */
	void playSound(Location location, Sound sound, float volume, float pitch);
}
