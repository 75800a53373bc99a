/*
 * Shows the instructions image and scrolls it vertically with UP and DOWN, including held keys via
 * keyRepeated; keys -7 and -5 free the image and go back through highScoreBack.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class help extends Canvas 
{
	private final CashTheCoins midlet;
	Image main;
	int y=0;
	int key=0;
   
    help(CashTheCoins midlet) 
    {

		this.midlet =midlet;
		setFullScreenMode(true);
		try
		{
		main=Image.createImage("/main.png");
		}catch(Exception e){}
	}	


	public void paint (Graphics g)
	{
     int width=getWidth();
     int height=getHeight();
     g.setColor(0,0,0);
     g.fillRect(0,0,width,height);
     g.drawImage(main,0,y,g.TOP|g.LEFT);

 	}

    public void keyPressed(int keyCode) 
	{	
		if(keyCode==-11) 
		{
			midlet.quit();
		}
		if(keyCode==-7 || keyCode==-5) 
		{
			main=null;
			System.gc();
			midlet.highScoreBack();
		}
		else
		{
			key=getGameAction(keyCode);
		}
		if(key==Canvas.DOWN)
		{
			// Each press moves 12 pixels within -10..35; from 0, two DOWN presses give -24,
			// clamped to -10.
			y-=12;
			if(y<-10)
			{
			y=-10;
			}
			repaint();

		}

		else if(key==Canvas.UP)
		{
			y+=12;
			if(y>35)
			{
			y=35;
			}
			repaint();

		}
	}

	/**
	 * Repeats the scroll step while a key is held, without the quit or back checks.
	 */
	public void keyRepeated(int keyCode) 
	{	
	
		key=getGameAction(keyCode);
		if(key==Canvas.DOWN)
		{
			y-=12;
			if(y<-10)
			{
			y=-10;
			}
			repaint();

		}

		else if(key==Canvas.UP)
		{
			y+=12;
			if(y>35)
			{
			y=35;
			}
			repaint();
		}
	}

}
