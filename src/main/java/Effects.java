/*
 * Wraps one MIDI player for the menu music. The constructor creates it only for the level "menus".
 * startMenuSound restarts it looping 200 times, stopMenu stops it, and stopSound and closeSound
 * close it.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Effects {

	public Player fplayer;

	Effects(String level) {

		if (level == "menus")
			createPlayer("/menu_sound.mid", "audio/midi");
	}

	void startMenuSound() {
		try {

			fplayer.stop();
			fplayer.setLoopCount(200);
			fplayer.start();

		} catch (Exception e) {

			e.printStackTrace();

		}
		System.gc();
	}

	void stopMenu() {
		try {

			fplayer.stop();

		} catch (Exception e) {
		}
	}

	void stopSound() {
		fplayer.close();
		System.gc();
	}

	public void closeSound() {
		fplayer.close();
		fplayer = null;
		System.gc();
	}

	private void startPlayer(Player player) {
		if (player != null) {
			try {

				player.stop();
				System.gc();
				fplayer.setLoopCount(1);
				fplayer.start();
			} catch (MediaException me) {
			}
		}
	}

	/**
	 * Any failure is swallowed, leaving fplayer null.
	 */
	private void createPlayer(String name, String type) {
		try {

			fplayer = Manager.createPlayer(this.getClass().getResourceAsStream(
					name), type);

		} catch (Exception e) {
		}
	}

	public void nullSound() {
		System.gc();
	}
}
