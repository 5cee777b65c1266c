/*
 * Stand-in for the server part of a Minecraft server, which can't be had here: it loads a plug-in
 * from its plugin.yml, reads console lines from standard input and prints one line for each thing
 * that happens. See the README for the lines it takes.
 */
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	private final CommandSender console = new Sender("CONSOLE");
	private final JavaPlugin plugin;

	/** Loads the plug-in (a jar, or a folder of classes) from its plugin.yml and enables it. */
	public StandInServer(Path plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toUri().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		Bukkit.setServer(this);
		this.plugin = Class.forName((String) description.get("main"), true, loader)
				.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		this.plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		new StandInServer(Paths.get(args[0])).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Handles console lines until they end, then disables the plug-in. */
	public void run(BufferedReader lines) throws IOException {
		for (String line; (line = lines.readLine()) != null;) {
			try {
				handle(line.trim());
			} catch (RuntimeException e) {
				console.sendMessage("Cannot do \"" + line + "\": " + e.getMessage());
			}
		}
		plugin.onDisable();
	}

	private void handle(String line) {
		String[] words = line.split(" +");
		int colon = line.indexOf(": /");
		if (colon > 0) {
			dispatch(online(line.substring(0, colon)), line.substring(colon + 3));
		} else if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
		} else if (words[0].equals("join")) {
			players.put(words[1], new OnlinePlayer(words[1]));
		} else if (words[0].equals("op")) {
			online(words[1]).setOp();
		} else if (words[0].equals("gamemode")) {
			online(words[2]).setGameMode(GameMode.valueOf(words[1].toUpperCase()));
		} else {
			console.sendMessage("Unknown command");
		}
	}

	private OnlinePlayer online(String name) {
		OnlinePlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] words = typed.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while running this command");
		}
	}

	@Override
	public Player getPlayer(String name) {
		// The exact lookup here is case-sensitive and the prefix loop returns the first player in
		// join order, while Bukkit matches exact names ignoring case and picks the closest prefix
		// match.
		OnlinePlayer exact = players.get(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : players.values()) {
			if (player.getName().regionMatches(true, 0, name, 0, name.length())) {
				return player;
			}
		}
		return null;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/** Prints what it receives; as the console it holds every permission. */
	private static class Sender implements CommandSender {
		private final String name;

		Sender(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public String getName() {
			return name;
		}
	}

	/** An online player: an operator holds every permission, any other player none. */
	private class OnlinePlayer extends Sender implements Player {
		private boolean op;
		private GameMode gameMode = GameMode.SURVIVAL;

		OnlinePlayer(String name) {
			super(name);
			change("joined");
		}

		private void change(String what) {
			System.out.println(getName() + ": " + what);
		}

		void setOp() {
			op = true;
			change("operator");
		}

		void setGameMode(GameMode mode) {
			gameMode = mode;
			change("game mode " + mode);
		}

		@Override
		public boolean hasPermission(String permission) {
			// The permission name is ignored and only operator status counts, while Bukkit checks
			// the named permission and its declared default.
			return op;
		}

		@Override
		public boolean isOp() {
			return op;
		}

		@Override
		public void kickPlayer(String message) {
			players.remove(getName());
			change("kicked: " + message);
		}

		@Override
		public void setVelocity(Vector velocity) {
			change("velocity " + velocity);
		}

		@Override
		public void setHealth(double health) {
			// Any value is accepted and printed, while Bukkit throws IllegalArgumentException for
			// health below zero or above the maximum.
			change("health " + health);
		}

		@Override
		public void setFoodLevel(int value) {
			change("food level " + value);
		}

		@Override
		public void setFireTicks(int ticks) {
			change("fire ticks " + ticks);
		}

		@Override
		public GameMode getGameMode() {
			return gameMode;
		}

		@Override
		public Location getLocation() {
			// This returns a new empty Location every time, while Bukkit returns the player's
			// actual position.
			return new Location();
		}

		@Override
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			change("hears " + sound + " volume " + volume + " pitch " + pitch);
		}
	}
}
