/*
 * Plays one attempt of the game on a canvas. The constructor places the seesaw, boy, bottle, stone
 * and coin sprites at fixed positions, and draws one coin icon per remaining life. While running,
 * a thread cycles the power-meter level from 0 to 4 every 75 ms. Key 3 freezes the meter and hands
 * level+1 to a boys object, which carries out the jump. Static lives, misses, score and multiplier
 * outlive each canvas, so GameThread and Loader can rebuild the canvas after a miss or a stage
 * without losing them.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

class CoinsCanvas extends GameCanvas implements Runnable, CommandListener {

	public CoinsSprite saw;
	public CoinsSprite bot;
	public CoinsSprite sot;
	public CoinsSprite bs;
	public CoinsSprite cis;
	/**
	 * Static, so it survives the canvas being rebuilt after a miss. The constructor subtracts it
	 * from 3 lives.
	 */
	public static int livesLost = 0;
	public String[] power = { "/1.png", "/2.png", "/3.png", "/4.png", "/5.png" };
	public String[] sawImage = { "/s1.png", "/s2.png", "/s3.png", "/s4.png",
			"/s5.png" };
	String[] bk = { "/back0.png", "/back1.png", "/back2.png" };
	public CoinsSprite cSprite;
	public CashTheCoins midlet;
	public int width;
	public int height;
	/**
	 * Static. Each new canvas overwrites it with midlet.score, so the total carries across
	 * canvases.
	 */
	public static int myscore = 0;
	String score = "US$ : ";
	public static int lives = 3;
	public Image[] life = new Image[3];
	boolean running = true;
	int jump;
	Image back, seasaw, boy, bottle, stone;
	int i = 1;
	Image s;
	int length;
	/**
	 * Created with the canvas but only started by start() or replaced by gameResume.
	 */
	Thread t = new Thread(this);
	int count = 0;
	public Image[] pow = new Image[5];
	Image full;
	public Command pause = new Command("Pause", Command.OK, 2);
	public Command resume = new Command("Resume", Command.OK, 2);
	public int background;
	public static int multiplier = 1;

	CoinsCanvas(CashTheCoins midlet) {
		super(false);
		addCommand(pause);
		setCommandListener(this);

		this.midlet = midlet;
		background = this.midlet.background;

		// For example, with livesLost 1, lives becomes 2 and only life[0] and life[1] get images,
		// matching the paint loop.
		this.lives = 3;
		this.lives = this.lives - this.livesLost;
		try {
			setFullScreenMode(false);
			width = this.getWidth();
			height = this.getHeight();
			// The background index must be 0 to 2. Loader.nextLevel wraps larger values to 0.
			back = Image.createImage(bk[background]);
			seasaw = Image.createImage(sawImage[0]);
			saw = new CoinsSprite(seasaw);
			saw.setX(49);
			saw.setY(90);
			boy = Image.createImage("/boy.png");
			bs = new CoinsSprite(boy);
			bs.setX(22);
			bs.setY(96);
			bottle = Image.createImage("/bottle1.png");
			bot = new CoinsSprite(bottle);
			bot.setX(138);
			bot.setY(26);
			stone = Image.createImage("/stone.png");
			sot = new CoinsSprite(stone);
			sot.setX(138);
			sot.setY(115);
			s = Image.createImage("/coin.png");
			cis = new CoinsSprite(s);
			cis.setX(138);
			cis.setY(53);
			full = Image.createImage("/full.png");
			pow[0] = Image.createImage(power[0]);
this.myscore=midlet.score;
			for (int i = 0; i < this.lives; i++) {
				life[i] = Image.createImage("/coin.png");
			}
		} catch (Exception e) {

		}

	}

	public void keyPressed(int keyCode) {

		if (keyCode == -11) {
			midlet.quit();
		}
		// The running check blocks a second jump while one is under way or while paused, because
		// the jump itself clears running.
		if (keyCode == KEY_NUM3 && running == true) {
			running = false;
			// The meter level taken from count (0..4) becomes a jump of 1..5. For example, count 2
			// gives jump 3.
			jump = this.count + 1;
			new boys(bs, this, jump, saw);

		}
	}

	public void commandAction(Command c, Displayable d) {
		// Swaps the soft commands so that only the action matching the current state is offered.
		if (c == pause) {
			this.gamePause();
			removeCommand(pause);
			addCommand(resume);
		} else if (c == resume) {
			this.gameResume();
			removeCommand(resume);
			addCommand(pause);
		}
	}

	public void paint(Graphics g) {
		
		Font f1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL);
		
		int w = getWidth(), h = getHeight();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, w, h);
		g.setColor(135, 250, 140);
		g.setFont(f1);
		g.drawImage(back, 0, 20, g.TOP | g.LEFT);
		g.drawString(score + " " + this.myscore, 90, 2, g.TOP | g.LEFT);
		for (int i = 0; i < this.lives; i++) {
			g.drawImage(life[i], i * 13, 5, g.TOP | g.LEFT);
		}

		cis.paint(g);
		saw.paint(g);
		bs.paint(g);
		cis.paint(g);
		bot.paint(g);
		sot.paint(g);
		g.drawImage(full, 0, 25, Graphics.TOP | Graphics.LEFT);
		// Stacks meter segments upward, 13 pixels apart, from y 80. Every entry up to count was
		// loaded by run, or by the constructor for index 0, before count reached it.
		for (int i = 0; i <= count; i++) {
			g.drawImage(pow[i], 2, 80 - i * 13, g.TOP | g.LEFT);
		}
		// Set by GameThread after the third miss, which also sets lives to 0 so no life icons are
		// drawn.
		if (score == "Game Over") {
			g.setColor(0, 0, 0);
			g.fillRect(0, 58, width, 30);
			g.setColor(255, 255, 255);
			Font f2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_LARGE);
			g.setFont(f2);
			g.drawString("Game Over " + myscore, 40, 66, g.TOP | g.LEFT);
		}

	}

	/**
	 * Advances count 1, 2, 3, 4, then back to 0, loading that segment image and repainting every
	 * 75 ms until running is cleared.
	 */
	public void run() {
		while (running) {
			try {
				count++;
				if (count == 5) {
					count = 0;
				}
				pow[count] = Image.createImage(power[count]);
				t.sleep(75);
				repaint();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Replaces the seesaw sprite with frame i from sawImage at the same place, so i must be 0 to
	 * 4.
	 */
	public void change(int i) {
		try {
			seasaw = Image.createImage(sawImage[i]);
			saw = new CoinsSprite(seasaw);
			saw.setX(49);
			saw.setY(90);
			repaint();
		} catch (Exception e) {
		}
	}

	/**
	 * Swaps the boy sprite for the jumping image at the given position and returns it so the
	 * caller can move it.
	 */
	public CoinsSprite boyJump(int x, int y) {
		try {
			bs = new CoinsSprite(Image.createImage("/jump.png"));
			bs.setX(x);
			bs.setY(y);
		} catch (Exception e) {
			System.out.println("Exception");
		}
		return bs;
	}

	public CoinsSprite boySet(int x, int y) {
		try {
			bs = new CoinsSprite(Image.createImage("/boy.png"));
			bs.setX(x);
			bs.setY(y);
		} catch (Exception e) {
		}
		return bs;
	}

	/**
	 * Replaces the bottle with its cracked image at the same spot. GameThread calls it when a
	 * full-power jump reaches the top.
	 */
	public void crackBottle() {
		try {
			bottle = Image.createImage("/bottle2.png");
			bot = new CoinsSprite(bottle);
			bot.setX(138);
			bot.setY(26);
			repaint();
		} catch (Exception e) {
		}
	}

	/**
	 * Only clears the flag, so the meter thread finishes its current pass and exits.
	 */
	public void gamePause() {
		running = false;
	}

	/**
	 * A finished Thread cannot be restarted, so resuming always creates a new one.
	 */
	public void gameResume() {
		t = new Thread(this);
		running = true;
		t.start();
	}

	/**
	 * Starts the thread built with the canvas. Callers follow it at once with gamePause, so the
	 * meter stays idle until waited calls gameResume.
	 */
	public void start() {
		t.start();

	}

	public void closeAPP() {
		try {
			saw = null;
			bot = null;
			sot = null;
			bs = null;
			cis = null;
			cSprite = null;
			back = null;
			seasaw = null;
			boy = null;
			bottle = null;
			stone = null;
			s = null;
			t.wait();
			t = null;
			full = null;
			pow = null;
			power = null;
			System.gc();
		} catch (Exception e) {
		}
	}

	/**
	 * Copies the miss count into the static livesLost, so the next canvas built for the retry
	 * shows one life fewer.
	 */
	public void again() {

		livesLost = GameThread.misses;
		score = "Us$ : ";
		System.gc();

	}

	/**
	 * Drops the canvas's sprite, image, thread and array references so they can be collected
	 * before the next stage loads.
	 */
	public void nullObject() {
		saw = null;
		bot = null;
		sot = null;
		bs = null;
		cis = null;
		cSprite = null;
		back = null;
		seasaw = null;
		boy = null;
		bottle = null;
		stone = null;
		s = null;
		t = null;
		full = null;
		pow = null;
		power = null;

	}
}
