/*
 * Runs the MIDlet and moves the display between its screens. The other screens call back into the
 * menu, loader, game and high-score methods below to switch what is shown. It also holds the state
 * they share, read and written directly by the game classes: the running score, the background
 * index, the current game canvas and the high score. The high score is kept as one int in record 1
 * of a record store, read at start-up and rewritten when a game beats it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class CashTheCoins extends MIDlet {

	private static final String RS_NAME = "HIGH SCORE";
	/**
	 * Defaults to 1, and ReadScore stores this default when no stored score can be read.
	 */
	int highscore = 1;
	public int score;
	public int background=0;
	private Display display;
	Loader lod;
	public CoinsCanvas orcanvas;
	private boolean initDone = false;
	MenuList menuList;
	public int ok =0;

	public CashTheCoins() {

	}

	// StartApp creates and display instance of Logo Canvas
	public void startApp() {
		// The display has no current screen only on the first start, so resuming after a pause
		// neither replays the logo nor rereads the score.
		if (Display.getDisplay(this).getCurrent() == null) {
			ReadScore();
			Display.getDisplay(this).setCurrent(new Logo(this));

		}
	}

	protected void pauseApp() {
	}

	// destroyApp releases every instance
	public void destroyApp(boolean unconditional) {
		if (orcanvas != null) {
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

		}
		System.gc();
		menuList = null;
		orcanvas = null;
		System.gc();
	}

	/**
	 * Lazily builds the menu and starts its music before showing it. Later calls such as quit and
	 * highScoreBack use menuList, so this must have run first.
	 */
	public void Done() {

		init();
		menuList.playSound();
		Display.getDisplay(this).setCurrent(menuList);

	}

	/**
	 * Synchronized so concurrent callers cannot create two menus. The flag makes every call after
	 * the first do nothing.
	 */
	private synchronized void init() {
		if (!initDone) {
			menuList = new MenuList(this);
			initDone = true;
		}
	}

//menu
	void menuListNewGame() {
		// Loader.start reads this static flag to choose between a fresh game and the next stage.
		// setLoad must have created lod beforehand.
		Loader.status = 1;
		lod.start();

	}

	void menuListNextStage() {
		Loader.status = 2;
		lod.start();

	}

	public void quit() {
		menuList.stopSound();

		destroyApp(true);
		notifyDestroyed();
	}

	/**
	 * Switches to the menu before dropping every reference the finished canvas holds, including
	 * its link back here, so the whole game screen can be collected.
	 */
	void orCanvasMenu() {

		Display.getDisplay(this).setCurrent(menuList);
		orcanvas.saw = null;
		orcanvas.bot = null;
		orcanvas.sot = null;
		orcanvas.bs = null;
		orcanvas.cis = null;
		orcanvas.midlet = null;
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
		orcanvas = null;
		System.gc();

	}

	void menuListInstructions() {
		Display.getDisplay(this).setCurrent(new help(this));
	}

	void instructionsBack() {
		Display.getDisplay(this).setCurrent(menuList);
	}

	void highScore() {
		Display.getDisplay(this).setCurrent(new highScoreScreen(this));
	}

	void highScoreBack() {
		Display.getDisplay(this).setCurrent(menuList);
	}

	void setting() {
		Display.getDisplay(this).setCurrent(
				new Settings(this));
	}

	void about() {
		Display.getDisplay(this).setCurrent(
				new About(this));
	}

	/**
	 * Restarts the canvas thread before showing it. The loader or GameThread must already have
	 * stored a canvas in orcanvas.
	 */
	public void waited() {
		orcanvas.gameResume();
		Display.getDisplay(this).setCurrent(orcanvas);
	}

	public void setLoad() {

		// A new loader is created on every call. Its animation thread starts only when
		// menuListNewGame or menuListNextStage calls its start.
		lod = new Loader(this);
		Display.getDisplay(this).setCurrent(lod);

	}

	public void Splash() {
		Display.getDisplay(this).setCurrent(
				new SplashScreen(this));
	}

	/**
	 * Opens the store without creating it, so a first run fails here. For example, with no store
	 * the catch calls writeScore(1), which creates record 1 and returns 1. Any other read failure
	 * also falls back to the current highscore.
	 */
	public  int ReadScore() { 
		RecordStore rs = null;
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        
        try { 
         rs = RecordStore.openRecordStore(RS_NAME, false);
         byte[] score=rs.getRecord(1); 
         bais = new ByteArrayInputStream(score);
         dis = new DataInputStream(bais);
        	highscore=dis.readInt();

            // Finally, it closes the data streams and returns the score
            bais.close();
            dis.close();
         
            return highscore; 
        } // no stored score yet: store the default one
       catch (Exception e) { 
    	   writeScore(this.highscore);
    	return this.highscore; 
        }
      } 

      public void writeScore (int newhighscore) { 
    	  RecordStore rs = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
         try { 

            // Passing true creates the store if it does not exist yet.
            rs = RecordStore.openRecordStore (RS_NAME, true);
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);            
//output the score as an int
            dos.writeInt(newhighscore);

// Obtain byte array and write it to record
            byte[] score = baos.toByteArray();
            
            // On an empty store addRecord assigns record ID 1, the ID ReadScore reads. Later saves
            // overwrite that same record.
            if (rs.getNumRecords() == 0) 
            { 
// If we haven't recorded any data yet, writes it on a new record in first index.
            rs.addRecord(score, 0, score.length);
            baos.close();
            dos.close();
            } 
            else { // If the recordstore has already one or more records, it updates the first one.
            rs.setRecord(1, score, 0, score.length);
            baos.close();
            dos.close();
            } 

         } // catches just to avoid unexpected exceptions
         catch (Exception ignore) { 
        	 
           }

      } 

}
