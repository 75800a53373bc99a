/*
 * Fills the screen purple and draws a logo image on it. After about 1.4 s on its own thread it
 * asks the MIDlet to show the splash screen, and key -11 quits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Logo extends Canvas implements Runnable {

	Thread t = new Thread(this);
	private CashTheCoins midlet;
	public Image sp;

	Logo(CashTheCoins midlet) // constructor
	{
		try {
			this.midlet=midlet;
			setFullScreenMode(true);
			sp = Image.createImage("/Logo.png");
			t.start();
		} catch (Exception e) {
		}
	}

	public void run() {
		try {
			repaint();
			t.sleep(1400);
			System.gc();
			show();

		} catch (Exception e) {
		}
	}

	public void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		g.setColor(124, 26, 129);
		g.fillRect(0, 0, w, h);
		g.drawImage(sp, 0, 0, g.TOP | g.LEFT);
	}

	public void show() {
		midlet.Splash();
	}//show

	public void keyPressed(int keyCode) {
		if (keyCode == -11) {
			midlet.quit();
		}
	}
}
