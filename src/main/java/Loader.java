/*
 * Shows an animated loading screen while the game canvas is built. Before start is called,
 * CashTheCoins sets the static status, which decides whether the canvas is a fresh game or the
 * next stage. Start launches the animation thread and then builds the canvas on the caller's
 * thread, started and immediately paused. The animation adds one ball every 550 ms. On its eighth
 * pass it calls midlet.waited, which resumes and shows the canvas, so the canvas must be stored in
 * the MIDlet by then.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Loader extends Canvas implements Runnable {

	Thread t = new Thread(this);
	int count = 0;
	public String[] ballImage = { "/ball.png", "/ball.png", "/ball.png",
			"/ball.png" };
	public Image[] ball = new Image[4];
	public Image logo;
	CoinsCanvas orcanvas;
	public static int[] lps;
	CashTheCoins midlet;
	/**
	 * Set to 1 for a new game or 2 for the next stage. Any other value makes start build no
	 * canvas.
	 */
	public static int status = 0;
	int i = 0;

	Loader(CashTheCoins midlet) // constructor
	{
		try {
			this.midlet = midlet;
			setFullScreenMode(true);
			ball[0] = Image.createImage(ballImage[0]);
			logo = Image.createImage("/pl.png");

		} catch (Exception e) {
		}
	}

	public void run() {
		boolean go = true;

		while (go) {
			try {
				i++;
				// The eighth pass arrives after seven 550 ms sleeps, about 3.85 s, by which time
				// start has stored the canvas that waited shows.
				if (i == 8) {
					go = false;
					setFullScreenMode(true);
					t = null;
					System.gc();
					show();
				}
				// Wraps count 4 back to 0, so paint never draws more than four balls.
				if (count == 4) {
					count = 0;

				}
				ball[count] = Image.createImage(ballImage[count]);
				t.sleep(550);
				repaint();
				count++;

			} catch (Exception e) {
			}
		}
	}

	public void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, w, h);
		// Draws count balls 10 pixels apart from x 116. Each ball[i] below count was loaded before
		// count was incremented past it.
		for (int i = 0; i < count; i++) {
			g.drawImage(ball[i], 116 + i * 10, 102, g.TOP | g.LEFT);
		}

		g.drawImage(logo, 20, 85, g.TOP | g.LEFT);
	}

	public void show() {
		midlet.waited();
	}// show

	// reset the static game state
	public void newGame() {
		if (orcanvas != null) {
			try {
				orcanvas.saw = null;
				orcanvas.bot = null;
				orcanvas.sot = null;
				orcanvas.bs = null;
				orcanvas.cis = null;
				orcanvas.cSprite = null;
				orcanvas.back = null;
				orcanvas.seasaw = null;
				orcanvas.boy = null;
				orcanvas.bottle = null;
				orcanvas.stone = null;
				orcanvas.s = null;
				orcanvas.t = null;
				orcanvas.full = null;
				orcanvas.pow = null;
				orcanvas.power = null;

			} catch (Exception e) {
			}
		}
		// Resets the statics and MIDlet fields before construction, because the CoinsCanvas
		// constructor reads livesLost, midlet.score and midlet.background.
		GameThread.misses = 0;
		orcanvas = null;
		System.gc();
		midlet.score = 0;

		midlet.background = 0;
		CoinsCanvas.livesLost = 0;
		orcanvas = new CoinsCanvas(midlet);
		orcanvas.score = "Us$ : ";
		orcanvas.jump = 0;
		// The multiplier is static, so without this reset a new game would keep the previous
		// game's coin bonus.
		orcanvas.multiplier = 1;
		// Starting then pausing leaves running false, so the meter thread stops after one pass
		// until waited calls gameResume.
		orcanvas.start();
		orcanvas.gamePause();
		midlet.orcanvas = orcanvas;

	}

	/**
	 * Builds the canvas for the following stage. GameThread has already raised midlet.background
	 * and stored the score before starting this loader.
	 */
	public void nextLevel() {

		// save the score and go to next level
		if (orcanvas != null) {
			System.gc();
			midlet.score = this.orcanvas.myscore;
			try {
				orcanvas.saw = null;
				orcanvas.bot = null;
				orcanvas.sot = null;
				orcanvas.bs = null;
				orcanvas.cis = null;
				orcanvas.cSprite = null;
				orcanvas.back = null;
				orcanvas.seasaw = null;
				orcanvas.boy = null;
				orcanvas.bottle = null;
				orcanvas.stone = null;
				orcanvas.s = null;
				orcanvas.t = null;
				orcanvas.full = null;
				orcanvas.pow = null;
				orcanvas.power = null;
			} catch (Exception e) {

			}
		}
		System.gc();
		orcanvas = null;
		System.gc();
		midlet.ok = 1;
		// Keeps the background index within the three entries of CoinsCanvas.bk. For example, 3
		// wraps to 0.
		if (midlet.background > 2)
			midlet.background = 0;
		orcanvas = new CoinsCanvas(midlet);
		
		orcanvas.score = "Us$ : ";
		orcanvas.start();
		orcanvas.gamePause();
		midlet.orcanvas = orcanvas;

	}

	public void start() {
		// The animation thread starts before the canvas is built, so the loading screen runs while
		// construction proceeds here.
		t.start();
		if (status == 1)
			newGame();
		else if (status == 2) {
			nextLevel();
		}
	}

	public void keyPressed(int keyCode) {
		if (keyCode == -11) {
			midlet.quit();
		}
	}
}
