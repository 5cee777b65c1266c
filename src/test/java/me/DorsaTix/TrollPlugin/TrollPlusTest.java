/*
 * Runs the compiled plug-in inside StandInServer with scripted console lines and checks the text
 * it prints to standard output. Each test calls run, which adds three setup lines so that Steve
 * joins and becomes operator and Alex joins without permissions. It captures System.out while the
 * server reads every line, then restores it. The server enables the plug-in when it is built and
 * disables it when input ends, so the captured text opens with the enable message and closes with
 * the disable message. The assertions search that text with contains, or with count where the
 * exact number of occurrences matters.
 */
package me.DorsaTix.TrollPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Loads the plug-in from its plugin.yml on the stand-in server, feeds it console lines and reads
 * what it prints. Steve is an operator, Alex is not.
 */
class TrollPlusTest {
	/**
	 * The permission test's expected line count depends on this array having nine entries.
	 */
	private static final String[] NINE = {"fakeop", "fakedeop", "fakeban", "fakemute", "trollplus", "gokill", "punch", "explode", "fakejoin"};

	private static String run(String... lines) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush with UTF-8 keeps the § colour codes intact when the bytes are decoded back to
		// a String at the end.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			// The plug-in is loaded from target/classes, so the project must be compiled and
			// plugin.yml copied there before the tests run.
			new StandInServer(Paths.get("target/classes")).run(new BufferedReader(new StringReader(
					"join Steve\nop Steve\njoin Alex\n" + String.join("\n", lines))));
		} finally {
			// This is restored in finally, so a failing server run cannot leave later tests
			// printing into a dead buffer.
			System.setOut(original);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** The player types each of the nine commands, followed by args. */
	private static String[] allNine(String player, String args) {
		// args needs its own leading space: allNine("Alex", " Steve") gives "Alex: /fakeop Steve",
		// and "" gives the bare command.
		return Arrays.stream(NINE).map(name -> player + ": /" + name + args).toArray(String[]::new);
	}

	private static int count(String printed, String text) {
		// The -1 limit keeps trailing empty pieces, so the piece count minus one is the number of
		// occurrences: "aXbX" split on "X" gives ["a","b",""], and 3-1=2. Pattern.quote makes "["
		// and "|" match literally.
		return printed.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	void enablesAllNineCommandsThatAnswerWithoutArgumentAndDisables() throws Exception {
		String out = run(allNine("Steve", ""));
		assertTrue(out.startsWith("\u00A77[\u00A76TrollPlus\u00A77] \u00A7aDe TrollPLugin staat nu aan."), out);
		assertTrue(out.endsWith("\u00A77[\u00A76TrollPlus\u00A77] \u00A7cDe TrollPlugin staat nu uit.\n"), out);
		// A leftover "&c" would mean an alternate colour code was sent without translation.
		assertFalse(out.contains("Unknown command") || out.contains("internal error") || out.contains("&c"), out);
		// The trailing "\n" separates this message, which ends with a period, from the usage line
		// "Vul een speler in" without one that is checked below.
		assertEquals(2, count(out, "[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cVul een speler in.\n"), out);
		for (String usage : new String[] {"\u00A7cType: /fakeban <Speler>!", "\u00A7cType: /fakemute <Speler>!",
				"\u00A7cDoe /trollplus <help/about/plugin/updates>", "\u00A7cVul een speler in\n", "\u00A7cType /punch <player>",
				"\u00A7ctype /explode <player>!", "\u00A7cGebruik: /fakejoin <WAT JE OOK MAAR WILDT>"}) {
			assertEquals(1, count(out, usage), usage);
		}
	}

	@Test
	void fakeopAndFakedeopBroadcastTheNoticeAndConfirm() throws Exception {
		String out = run("Steve: /fakeop Alex", "Steve: /fakedeop Alex");
		for (String who : new String[] {"Steve", "Alex", "CONSOLE"}) {
			assertTrue(out.contains("[" + who + "] \u00A77\u00A7o[Server: Opped Alex]"), out);
			assertTrue(out.contains("[" + who + "] \u00A77\u00A7o[Server: Deopped Alex]"), out);
		}
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A79Je hebt de speler \u00A7eAlex\u00A79 gefakeoped!"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A79Je hebt de speler \u00A7eAlex\u00A79 gefakedeoped!"), out);
		// PluginCommand prints "/" plus the label only when the executor returns false, so a
		// missing "[Steve] /" shows that both commands reported success.
		assertFalse(out.contains("[Steve] /"), "no usage line after success: " + out);
	}

	@Test
	void fakebanKicksTheTargetWithAReasonNamingTheSender() throws Exception {
		// kickPlayer removes Alex from the online players, so the console's second fakeban finds
		// no target.
		String out = run("Steve: /fakeban Alex", "/fakeban Alex");
		assertTrue(out.contains("Alex: kicked: \u00A7cJe bent gebanned van het network Door: Steve"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A72Je hebt \u00A7eAlex \u00A72fakegebanned!"), out);
		assertTrue(out.contains("[CONSOLE] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cDeze speler is helaas niet online."), "kicked player went offline: " + out);
	}

	@Test
	void fakemuteMessagesTargetAndSender() throws Exception {
		String out = run("Steve: /fakemute Alex", "/fakemute Alex");
		assertTrue(out.contains("[Alex] \u00A72Je bent gemute door \u00A7cSteve\u00A72, :=)"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A72Je hebt \u00A7eAlex \u00A72gefakegemuted!"), out);
		assertTrue(out.contains("[Alex] \u00A72Je bent gemute door \u00A7cCONSOLE\u00A72, :=)"), out);
	}

	@Test
	void trollplusShowsHelpAboutPluginAndUpdates() throws Exception {
		String out = run("Steve: /trollplus help", "Steve: /trollplus about", "Steve: /trollplus plugin", "Steve: /trollplus updates");
		assertTrue(out.contains("[Steve] \u00A7bTrollPlus Help Lijst:"), out);
		assertTrue(out.contains("[Steve] \u00A78- \u00A7c/fakejoin <WAT JE OOK MAAR WILDT> | \u00A77Laat een speler fakejoinen!"), out);
		assertTrue(out.contains("[Steve] \u00A7aPlugin made by \u00A72PluginMaker \u00A7aversion \u00A721.2"), out);
		// Lines without the "[Steve] " prefix can only come after a line break inside one message,
		// because Sender adds the prefix only at the start of a message.
		assertTrue(out.contains("\n\u00A77- \u00A79Plugin version: \u00A731.2\n"), out);
		assertTrue(out.contains("\n\u00A77- \u00A79Removed: \u00A73/fakeserverip\n"), out);
	}

	@Test
	void gokillLeavesTheTargetAlmostDead() throws Exception {
		String out = run("Steve: /gokill Alex");
		// The three changes must appear as consecutive lines in this order.
		assertTrue(out.contains("Alex: health 1.0\nAlex: food level 0\nAlex: fire ticks 0\n"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7aJe hebt Alex bijna dood gemaakt, hihi"), out);
		assertFalse(out.contains("[Steve] /"), "no usage line after success: " + out);
	}

	@Test
	void punchLaunchesTheTarget() throws Exception {
		String out = run("Steve: /punch Alex", "/punch Alex");
		// There are two occurrences because Steve and the console each punch Alex once; Vector
		// prints as "x, y, z".
		assertEquals(2, count(out, "Alex: velocity 0.0, 0.3, 3.0"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7aJe hebt \u00A7eAlex \u00A7agepushed!"), out);
	}

	@Test
	void explodePlaysTheSoundToTheTargetAndSetsItsHealth() throws Exception {
		String out = run("Steve: /explode Alex", "/explode Alex");
		// For each sender, the sound line must be followed directly by the health line.
		assertEquals(2, count(out, "Alex: hears ENTITY_GENERIC_EXPLODE volume 2.0 pitch 0.0\nAlex: health 18.0\n"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7aJe hebt \u00A7eAlex \u00A7alaten exploderen!"), out);
	}

	@Test
	void fakejoinBroadcastsTheJoinLine() throws Exception {
		// Because of the " is" that follows "Notch" in the expected text, the extra word must not
		// appear in the broadcast.
		String out = run("Steve: /fakejoin Notch extra", "/fakejoin Herobrine");
		for (String who : new String[] {"Steve", "Alex", "CONSOLE"}) {
			assertTrue(out.contains("[" + who + "] \u00A7eNotch is de server gejoined!"), out);
			assertTrue(out.contains("[" + who + "] \u00A7eHerobrine is de server gejoined!"), out);
		}
	}

	@Test
	void refusesTargetsWhoAreNotOnline() throws Exception {
		String out = run("Steve: /fakeop Bob", "Steve: /fakedeop Bob", "Steve: /gokill Bob", "Steve: /fakeban Bob", "Steve: /fakemute Bob",
				"Steve: /punch Bob", "Steve: /explode Bob");
		// Seven commands use two refusal wordings, five with one and two with the other.
		assertEquals(5, count(out, "[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cWe konden geen speler vinden."), out);
		assertEquals(2, count(out, "[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cDeze speler is helaas niet online."), out);
		// If no "Bob]" appears, nothing was sent to a player named Bob; if no "health" appears, no
		// command changed anyone's health.
		assertFalse(out.contains("&c") || out.contains("Bob]") || out.contains("health"), out);
	}

	@Test
	void refusesPlayersWithoutPermission() throws Exception {
		String out = run(allNine("Alex", " Steve"));
		assertEquals(NINE.length, count(out, "[Alex] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cJe hebt hier geen rechten voor!"), out);
		// The lines are the enable message, Steve joined, Steve operator, Alex joined, nine
		// refusals and the disable message.
		assertEquals(4 + NINE.length + 1, out.lines().count(), "nothing happens but the refusals: " + out);
	}

	@Test
	void refusesTheConsoleWhereOnlyPlayersMayUseTheCommand() throws Exception {
		String out = run("/fakeop Alex", "/fakedeop Alex", "/gokill Alex");
		// Two of the three commands use one wording and the third uses another; none of them may
		// act on Alex.
		assertEquals(2, count(out, "[CONSOLE] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cJe bent geen speler. Dus je kunt dit command niet uit voeren."), out);
		assertEquals(1, count(out, "[CONSOLE] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cJe bent geen speler. Dus dit command kan jij niet gebruiken."), out);
		assertFalse(out.contains("Opped") || out.contains("Alex: health"), out);
	}

	@Test
	void refusesPunchingYourselfAndExplodingACreativeOrProtectedTarget() throws Exception {
		// The server reads the mode before the player name. Steve stays in survival, so his own
		// explode is refused by a check other than game mode.
		String out = run("Steve: /punch Steve", "gamemode creative Alex", "Steve: /explode Alex", "Steve: /explode Steve");
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] \u00A7cJe kunt dit niet gebruiken op jezelf!"), out);
		assertTrue(out.contains("[Steve] \u00A7eAlex \u00A7cstaat in \u00A74CREATIVE\u00A7c, hij moet in \u00A74SURVIVAL \u00A7cstaan om dit te kunnen doen!"), out);
		assertTrue(out.contains("[Steve] \u00A77[\u00A76TrollPlus\u00A77] Je kunt deze persoon niet trollen, probeer opnieuw!"), out);
		assertFalse(out.contains("velocity") || out.contains("hears") || out.contains("health"), out);
	}
}
