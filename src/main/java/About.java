/*
 * Shows a single full-screen image over a black fill. Keys -7 or -5 return to the menu and key -11
 * quits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class About extends Canvas {

	private final CashTheCoins midlet;
	Image main;
	int key = 0;

	About(CashTheCoins midlet) // constructor
	{
		this.midlet = midlet;
		setFullScreenMode(true);
		try {
			main = Image.createImage("/main1.png");
		} catch (Exception e) {
		}
	}

	public void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, w, h);

		g.drawImage(main, 0, 0, g.TOP | g.LEFT);

	}

	public void keyPressed(int keyCode) {
		if (keyCode == -7 || keyCode == -5) {
			// The image reference is dropped before the collection request, so the image can be
			// reclaimed once the menu replaces this screen.
			main = null;
			System.gc();

			midlet.highScoreBack();
		}
		if (keyCode == -11) {
			midlet.quit();
		}
	}
}
