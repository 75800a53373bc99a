/**
 * Animates one jump on its own thread. The sprite rises 3 pixels every 15 ms for i-2 steps. When
 * the count hits zero and i is 10, the bottle cracks, a coin drops, and the score gains
 * multiplier×5 before the multiplier goes up. The sprite then falls 3 pixels per step until its y
 * reaches 120. If i is below 10, a miss is counted: the first two rebuild the canvas and resume it
 * after 800 ms, and the third shows Game Over, waits 2 s, then saves a beaten high score or
 * returns to the menu. Otherwise the stage is cleared and the loader starts the next background.
 */
public class GameThread implements Runnable {

	Thread t = new Thread(this);
	CoinsSprite con;
	CoinsCanvas cv1;
	int jump;
	boolean ok = true;
	int check;
	static boolean nextLevel = false;
	public static int misses = CoinsCanvas.livesLost;

	GameThread(CoinsSprite con, CoinsCanvas cv1, int i) {
		this.con = con;
		this.cv1 = cv1;
		jump = i;
		jump = jump - 2;

		t.start();
		check = i;
	}

	public void run() {

		try {
			while (ok) {
				if (jump == 0) {

					if (check == 10) {
						cv1.crackBottle();
						new Coins(cv1.cis, cv1);
						cv1.myscore += cv1.multiplier * 5;
						cv1.multiplier++;
						
						cv1.repaint();
					}
					ok = false;

					do {
						con.setY(con.getY() + 3);
						cv1.repaint();
						t.sleep(15);
					} while (con.getY() < 120);
					if (check < 10) {
						misses++;
						if (misses < 3) {
							cv1.again();
							cv1.midlet.orcanvas = new CoinsCanvas(cv1.midlet);
							cv1 = cv1.midlet.orcanvas;
							cv1.start();
							cv1.gamePause();
							System.gc();
							t.sleep(800);
							cv1.midlet.waited();
						} else if(misses==3)
						 {
							 cv1.lives=0;
							 cv1.score="Game Over";
							 cv1.midlet.score=this.cv1.myscore;
							 cv1.repaint();
							 nextLevel=false;
							 cv1.midlet.ok=1;
								 t.sleep(2000);	 
								 	 
							 
								 if(cv1.myscore>cv1.midlet.highscore)
								 {
								 cv1.midlet.writeScore(cv1.myscore);
								 cv1.midlet.highScore();
								 }
								 else
								 {
									 cv1.midlet.orCanvasMenu();
								 }
								 
							
						}
					}else {
						cv1.score = "Cleared";
						nextLevel = true;
						cv1.midlet.ok = 1;
						cv1.midlet.score = this.cv1.myscore;
						cv1.midlet.background = ++this.cv1.background;
						t.sleep(800);
						cv1.nullObject();
						cv1.midlet.setLoad();

						cv1.midlet.menuListNextStage();
						
					}

				}
				con.setX(138);
				con.setY(con.getY() - 3);
				jump--;

				cv1.repaint();
				t.sleep(15);
			}
		} catch (Exception e) {
		}

	}

}
