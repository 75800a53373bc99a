/*
 * Drives the menu and each screen it opens, on one emulator started once for the class. Tests
 * share the menu, the stored score and Settings.on, so state carries across tests, and each test
 * ends back on the menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class MenuTest {

	static MenuList menu;
	static int storedAtStart;

	@BeforeClass
	public static void start() {
		menu = Host.start();
		// Read right after start, before highScoreShowsStoredScoreAndGoesBack writes 42.
		storedAtStart = Host.midlet.highscore;
	}

	@Test
	public void startShowsLogoSplashThenMenuWithMusic() {
		assertEquals(Logo.class, Host.seen.get(0));
		assertEquals(SplashScreen.class, Host.seen.get(1));
		assertEquals(MenuList.class, Host.seen.get(2));
		assertEquals(1, storedAtStart);
		assertTrue(Host.musicPlaying(menu));
	}

	@Test
	public void cursorIsClampedAtBothEnds() {
		for (int i = 0; i < 8; i++)
			menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		assertEquals(5, menu.selected);
		// The y for the last item; with 73 for the first, that is 13 pixels per step across five
		// steps.
		assertEquals(138, menu.py);
		for (int i = 0; i < 8; i++)
			menu.keyPressed(menu.getKeyCode(Canvas.UP));
		assertEquals(0, menu.selected);
		assertEquals(73, menu.py);
	}

	@Test
	public void instructionsScrollWithinBoundsAndGoBack() {
		Host.open(1);
		help h = Host.waitFor(help.class, null);
		h.keyPressed(h.getKeyCode(Canvas.DOWN));
		assertEquals(-10, h.y);
		// One DOWN moves the text from 0 to -10; five UPs from there stop at 35 rather than
		// reaching 40.
		for (int i = 0; i < 5; i++)
			h.keyPressed(h.getKeyCode(Canvas.UP));
		assertEquals(35, h.y);
		Image shown = Image.createImage(176, 220);
		h.paint(shown.getGraphics());
		int[] above = new int[1], on = new int[1];
		// Samples x 5 at y 20, above the scrolled position 35, and at y 40, below it.
		shown.getRGB(above, 0, 1, 5, 20, 1, 1);
		shown.getRGB(on, 0, 1, 5, 40, 1, 1);
		assertEquals(0, above[0] & 0xffffff);
		assertNotEquals(0, on[0] & 0xffffff);
		h.keyPressed(-7);
		Host.waitFor(MenuList.class, null);
	}

	@Test
	public void highScoreShowsStoredScoreAndGoesBack() {
		Host.midlet.writeScore(42);
		Host.open(2);
		highScoreScreen screen = Host.waitFor(highScoreScreen.class, null);
		assertEquals(42, screen.score);
		screen.keyPressed(-7);
		Host.waitFor(MenuList.class, null);
	}

	// Opens Settings, chooses with UP or DOWN, leaves with the key and waits for the menu.
	static void settings(int choice, int leaveKey) {
		Host.open(3);
		Settings s = Host.waitFor(Settings.class, null);
		s.keyPressed(s.getKeyCode(choice));
		s.keyPressed(leaveKey);
		Host.waitFor(MenuList.class, null);
	}

	@Test
	public void settingsTurnSoundOffAndOnAndRightSoftKeyDoesNotApply() {
		// Keys -5 and -6 apply the chosen setting, while -7 leaves without applying it.
		settings(Canvas.DOWN, -5);
		assertFalse(Settings.on);
		assertFalse(Host.musicPlaying(menu));
		settings(Canvas.UP, -7);
		assertFalse(Settings.on);
		assertFalse(Host.musicPlaying(menu));
		settings(Canvas.UP, -6);
		assertTrue(Settings.on);
		assertTrue(Host.musicPlaying(menu));
	}

	@Test
	public void aboutShowsAndGoesBack() {
		Host.open(4);
		Host.waitFor(About.class, null).keyPressed(-5);
		Host.waitFor(MenuList.class, null);
	}
}
