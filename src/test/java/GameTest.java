/*
 * Plays games on one emulator started once for the class, timing each throw to a meter level
 * through Host. Each test starts a fresh game from the menu and reads the outcome from the screen
 * shown next.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class GameTest {

	@BeforeClass
	public static void start() {
		Host.start();
	}

	@Test
	public void newGameStartsWithThreeLivesNoScoreAndACyclingMeter() {
		CoinsCanvas game = Host.newGame();
		assertEquals(3, game.lives);
		assertEquals("Us$ : ", game.score);
		assertEquals(0, game.myscore);
		assertEquals(0, game.background);
		int before = game.count;
		Host.sleep(200);
		assertNotEquals(before, game.count);
	}

	@Test
	public void pauseStopsTheMeterAndResumeStartsIt() {
		CoinsCanvas game = Host.newGame();
		game.commandAction(game.pause, game);
		// The first wait lets a tick already under way finish before the stopped count is read.
		Host.sleep(100);
		int stopped = game.count;
		Host.sleep(300);
		assertEquals(stopped, game.count);
		game.commandAction(game.resume, game);
		Host.sleep(300);
		assertNotEquals(stopped, game.count);
	}

	@Test
	public void fullPowerClearsTheStageAndBackgroundsWrapAfterBack2() {
		CoinsCanvas game = Host.newGame();
		// Worked values: the three stages cleared at level 4 add 5, 10 and then 15, and the
		// background goes 1, 2 and then back to 0.
		int[] scores = { 5, 15, 30 };
		int[] backgrounds = { 1, 2, 0 };
		for (int stage = 0; stage < 3; stage++) {
			assertTrue(Host.throwAt(game, 4) instanceof Loader);
			game = Host.waitFor(CoinsCanvas.class, game);
			assertEquals(scores[stage], game.myscore);
			assertEquals(backgrounds[stage], game.background);
			assertEquals(3, game.lives);
		}
	}

	@Test
	public void threeMissesCostALifeEachThenGameOverBackToMenu() {
		// Read first, so that a lost game with no points can be shown not to change it.
		int stored = Host.midlet.ReadScore();
		CoinsCanvas game = Host.newGame();
		for (int lives = 2; lives > 0; lives--) {
			game = (CoinsCanvas) Host.throwAt(game, 0);
			assertEquals(lives, game.lives);
			assertEquals(0, game.myscore);
		}
		assertTrue(Host.throwAt(game, 0) instanceof MenuList);
		assertEquals("Game Over", game.score);
		assertEquals(stored, Host.midlet.ReadScore());
	}

	@Test
	public void aBeatenHighScoreIsSavedAndShown() {
		CoinsCanvas game = Host.newGame();
		// Clears one stage first, so that a score of 5 carries into the misses.
		Host.throwAt(game, 4);
		game = Host.waitFor(CoinsCanvas.class, game);
		for (int miss = 0; miss < 2; miss++)
			game = (CoinsCanvas) Host.throwAt(game, 3);
		assertEquals(5, ((highScoreScreen) Host.throwAt(game, 3)).score);
		assertEquals(5, Host.midlet.ReadScore());
	}
}
