/*
 * Shows the stored best score over a background image; keys -7 and -5 return through
 * highScoreBack, and -11 quits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class highScoreScreen extends Canvas 
{
	private final CashTheCoins midlet;
	Image main;
	int key=0;
	int score;

   
    highScoreScreen(CashTheCoins midlet) 
    {

		this.midlet =midlet;
		setFullScreenMode(true);
		// Read once here, so a newer score only shows in a newly built screen.
		score=midlet.ReadScore();
		try
		{
		main=Image.createImage("/main2.png");
		}catch(Exception e){}
	}	


	public void paint (Graphics g)
	{
     	int width=getWidth();
     	int height=getHeight();
     	g.setColor(122,0,0);
     	g.fillRect(0,0,width,height);
    	g.drawImage(main,0,0,g.TOP|g.LEFT);
		Font f = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
		g.setFont(f);

		// Drawn at the fixed point (107,100), anchored top-left, whatever the screen size.
		g.drawString(""+score,107,100,g.TOP | g.LEFT);


 	}

    public void keyPressed(int keyCode) 
	{	
		if(keyCode==-7 || keyCode==-5) 
		{
			midlet.highScoreBack();
		}
		
		if(keyCode==-11) 
		{
			midlet.quit();
		}
	}



}
