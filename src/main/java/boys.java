/**
 * Animates the player's jump on its own thread: 25 steps of one pixel right and two up every 15
 * ms, then a fall of three pixels per step that runs cc.change frames and raises cc.sot by 4 every
 * second step. Once the sprite passes y 80 it hands off to a new GameThread with speed level*2.
 */
public class boys implements Runnable
{
   	Thread t = new Thread(this);
	CoinsSprite cs,saw;
	CoinsCanvas cc;
	int jumping;
	int jump;
	boolean ok = true;

	int ch=0;
	
	int n=0;
	boolean boychange=true;
	
	boys(CoinsSprite cs,CoinsCanvas cc,int level,CoinsSprite saw)
	{
	    try
	    {
		this.cs=cs;
		this.cc=cc;
		jump=25;
		this.saw=saw;
		jumping=level*2;			
	    }catch(Exception e){ }
	    	    t.start();
	}
	public void run()
	{
	    try
	    {
		while(ok)
		{
			if(jump==0)
			{
				ok=false;
				while(true)
				{								
					cs.setY(cs.getY()+3);
					
						
					if(ch==0)	
					cs=cc.boySet(cs.getX(),cs.getY());
		
					ch++;
					if(ch==2)
					{
					cc.change(n);
					cc.sot.setY(cc.sot.getY()-4);                   
					n++;
					ch=0; 					
					}	
					
					if(cs.getY()>80)
					{
						cc.change(4);
						t=null;
						System.gc();										
					new GameThread(cc.sot,cc,jumping);
					break;
					}
						
					cc.repaint();
					Thread.sleep(15);
				}
			}
			cs.setX(cs.getX() +1);
			cs.setY(cs.getY() -2);
			jump--;				

			if(boychange)
			{
				boychange=false;
				cs=cc.boyJump(cs.getX(),cs.getY());
			}				
			cc.repaint();
			Thread.sleep(15);
		}
	    }catch (Exception e) {}
		boychange=true;
	}
}
