/*
 * Opens the sixth menu item, then checks that the music stopped and the MIDlet is no longer
 * current.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

public class ExitTest {

	@Test
	public void exitItemStopsTheMusicAndEndsTheMidlet() {
		MenuList menu = Host.start();
		Host.open(5);
		assertFalse(Host.musicPlaying(menu));
		assertNotSame(Host.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
