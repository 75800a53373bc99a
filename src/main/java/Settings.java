/*
 * Lets the player switch sound on or off. UP and DOWN record a pending choice in tmp and swap the
 * two marker images; a confirm key copies tmp into on, starts or stops the menu music through
 * midlet.menuList, and returns to the menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Settings extends Canvas
{
	CashTheCoins midlet;
	Image img1,setting,von, voff;

	/**
	 * Applied sound setting, static so other screens such as MenuList can read it.
	 */
	public static boolean on=true;
	public static boolean tmp=true;


	public Settings(CashTheCoins midlet)
	{
	this.midlet = midlet;
	setFullScreenMode(true);
	try
		{	
	
		img1=Image.createImage("/setting.png");
		// Orders the two images from the applied setting so the display matches it when the screen
		// opens.
		if(on)
		{
			von=Image.createImage("/dd1.png");
			voff=Image.createImage("/dd2.png");
		}
		else
		{
			von=Image.createImage("/dd2.png");
			voff=Image.createImage("/dd1.png");
		
		}
		
		}catch(Exception e){}
	}

	public void paint(Graphics g)
	{
	 g.setColor(0,0,0);
	 g.drawImage(img1,0,0,g.TOP|g.LEFT);
	 g.drawImage(von,77,108,g.TOP|g.LEFT);
	 g.drawImage(voff,77,127,g.TOP|g.LEFT);
	
	}

	public void keyPressed(int keyCode)
	{
		try
		{
			int a;
			a=getGameAction(keyCode);
		// Leaves without copying tmp into on, so the applied setting stays as it was.
		if(keyCode==-7) 
			{
			System.gc();
			midlet.orCanvasMenu();

			}
		if(keyCode==-11) 
		{
		
			midlet.quit();
		}

		if(a==Canvas.UP )
		{
			tmp=true;
			
			von=Image.createImage("/dd1.png");
			voff=Image.createImage("/dd2.png");

			repaint();
				
		}
		else if(a==Canvas.DOWN)
		{
			tmp=false;
			von=Image.createImage("/dd2.png");
			voff=Image.createImage("/dd1.png");

			repaint();
		}
		
		else if(keyCode==-6 || keyCode==-5)
		{
			on=tmp;
		
			System.gc();
			
			if(tmp == false)
			{
				midlet.menuList.stopSound();
			}
			else
			{
				midlet.menuList.playSound();
			}
		
			
			midlet.orCanvasMenu();
						
		}
		}catch(Exception e){}


		}
		}
