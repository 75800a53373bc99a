import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

// Starts the MIDlet in MicroEmulator's headless host and waits for its screens, as the tests' user.
class Host {

	static CashTheCoins midlet;
	static List<Class<?>> seen = new ArrayList<Class<?>>();

	static MenuList start() {
		// The system class loader lets the tests cast to and read the MIDlet's own classes.
		Headless.main(new String[] { "--usesystemclassloader", "CashTheCoins" });
		return waitFor(MenuList.class, null);
	}

	static Displayable current() {
		// The MIDlet is kept from the first time it is seen, so it can still be used after it has
		// left.
		if (midlet == null && MIDletBridge.getCurrentMIDlet() instanceof CashTheCoins)
			midlet = (CashTheCoins) MIDletBridge.getCurrentMIDlet();
		return midlet == null ? null : Display.getDisplay(midlet).getCurrent();
	}

	// Polls until a screen of this type other than notThis is on show, noting each screen seen.
	static <T> T waitFor(Class<T> type, Object notThis) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			Displayable d = current();
			// A screen is noted only when its class differs from the last one noted, so seen
			// records each change once.
			if (d != null && (seen.isEmpty() || seen.get(seen.size() - 1) != d.getClass()))
				seen.add(d.getClass());
			// notThis lets a caller wait for a new instance of the class already on show.
			if (type.isInstance(d) && d != notThis)
				return type.cast(d);
			sleep(5);
		}
		fail("no " + type.getName() + " on show, but " + current());
		return null;
	}

	// Moves the menu's cursor to the item and opens it with SELECT.
	static void open(int item) {
		MenuList menu = waitFor(MenuList.class, null);
		// Six UP presses reach item 0 from any of the six items, because the cursor stops at the
		// top.
		for (int i = 0; i < 6; i++)
			menu.keyPressed(menu.getKeyCode(Canvas.UP));
		for (int i = 0; i < item; i++)
			menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		menu.keyPressed(-5);
	}

	static CoinsCanvas newGame() {
		// After a game ends, another screen may be on show, so the menu is put back first.
		if (!(current() instanceof MenuList))
			Display.getDisplay(midlet).setCurrent(midlet.menuList);
		open(0);
		waitFor(Loader.class, null);
		return waitFor(CoinsCanvas.class, null);
	}

	// Presses 3 through the host when the power meter stands at level (0 to 4), waits for the next screen.
	static Displayable throwAt(CoinsCanvas game, int level) {
		// This spins with no time limit, so the meter must be running.
		while (game.count != level)
			Thread.yield();
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM3);
		// The next screen can be a new canvas, the Loader, the menu or the score screen.
		return waitFor(Displayable.class, game);
	}

	static boolean musicPlaying(MenuList menu) {
		return menu.mEffects.fplayer.getState() == Player.STARTED;
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
