/*
 * Shows the splash image on a purple background, then after about 1.4 seconds on its own thread
 * calls midlet.Done() to move on.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashScreen extends Canvas implements Runnable
{
	Thread t=new Thread(this);
	private CashTheCoins midlet;
	public Image sp;

	

	SplashScreen(CashTheCoins midlet)
	{
		try
		{
		this.midlet =midlet;
		setFullScreenMode(true);
		sp=Image.createImage("/splash.png");
		// The timer starts as soon as the screen is built, whether or not it is on display yet.
		t.start();
	}catch(Exception e){}
	
	}
     public void run()
	{
	try
		{
		repaint();
		Thread.sleep(1400);
		setFullScreenMode(true);
		System.gc();
		show();	
		
		}catch(Exception e){}
	}

	public void paint(Graphics g)
	{
	  int width=getWidth();
	  int height=getHeight();
	  g.setColor(124,26,129);
	  g.fillRect(0,0,width,height);
	  g.drawImage(sp,0,0,g.TOP|g.LEFT);

	}

	public void show()
	{
	
		midlet.Done();
	}

	public void keyPressed(int keyCode)
	{
		if(keyCode==-11) 
		{
			midlet.quit();
		}	
	}

}
