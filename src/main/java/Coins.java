/**
 * Drops the coin sprite on its own thread, pinned at x 138, moving 2 pixels down every 15 ms and
 * repainting until its y passes 110, then lets the thread end.
 */
public class Coins implements Runnable {
	Thread t = new Thread(this);
	CoinsSprite con;
	CoinsCanvas cv;
	Coins(CoinsSprite con,CoinsCanvas cv)
	{
		this.con=con;
		this.cv=cv;
		t.start();
	}
	public void run() {
		while(true)
		{
		try{
			
				while(true)
				{
					 if(con.getY()>110)
					{
						 con=null;
						 t=null;
						System.gc();
						return;
					}
					con.setX(138);
					con.setY(con.getY()+2);
					t.sleep(15);	
					cv.repaint();
				}
			}catch(Exception e){}
		}
	}
}
