/*
 * Shows the main menu: a background image with a coin marker beside the current option. keyPressed
 * moves the marker among six options and, on a confirm key, calls the matching CashTheCoins
 * method; playSound and stopSound let other screens start or stop the menu music.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class MenuList extends Canvas
{
	private CashTheCoins midlet;
	int width,height;
	CoinsCanvas gtCanvas;
	
	Image back;
	Image sm;
	/**
	 * Marker's top edge, kept in step with selected as 73 + 13 * selected, so option 5 sits at
	 * 138.
	 */
	int py=73;
	int selected;




	Effects mEffects=new Effects("menus");


	MenuList(CashTheCoins midlet)
	{
		try
		{
		setFullScreenMode(true);
		this.midlet=midlet;
		height=getHeight();
		width=getWidth();
		back=Image.createImage("/menu.png");
		sm=Image.createImage("/coin.png");

	}catch(Exception e){}
	}


	public void paint(Graphics g)
	{
	  g.setColor(0,0,0);
	  g.fillRect(0,0,width,height);
	  g.drawImage(back,0,0,Graphics.TOP|Graphics.LEFT);
	  g.drawImage(sm,25,py,Graphics.TOP|Graphics.LEFT);
		
	}

	public void keyPressed(int keyCode)
	{
		if(keyCode==-7 || keyCode==-11) 
		{

			midlet.quit();
		}

		if(keyCode==-5 || keyCode==-6)
	   		{
		
		switch(selected)
		{
			case 0:
			{
				// Stops the menu music before starting a game when Settings has sound switched
				// off.
				if(Settings.on==false)
				{
				stopSound();
				}

	
			midlet.setLoad();
			midlet.menuListNewGame();

			break;
			}	
			
			case 1:
			{

			midlet.menuListInstructions();

	
			break;
			}
			
			case 2:
			{

				midlet.highScore();

			break;
			}
			
			case 3:
			{
			
				midlet.setting();

			break;
			}
			
			case 4:	
			{

				midlet.about();
			
			break;
			}
			
			case 5:
			{
				midlet.quit();
			
			break;
			}
			
		}
		}


		// Runs after a confirm key too; keys with no UP or DOWN game action leave the marker in
		// place.
		int a=getGameAction(keyCode);
		
		if(a==Canvas.UP )
		{
			selected--;
			if (selected<0)
			{
			selected=0;
			}
			py-=13;
			if(py<73)
			{
			py=73;
			}
		}	
		else if(a==Canvas.DOWN)
		{
			py+=13;

			selected++;
			if (selected>5)
			{
			selected=5;
			}

			if(py>138)
			{
			py=138;
			}
	
		}

		repaint();
	}

	public void playSound()
	{
		mEffects.startMenuSound();
	}

	public void stopSound()
	{
		mEffects.stopMenu();
	}
}
