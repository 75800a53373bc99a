/*
 * A sprite whose setX and setY move one axis, keeping the other coordinate unchanged.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class CoinsSprite extends Sprite {

	CoinsSprite(Image image) {
		super(image);
	}

	public void setX(int x) {
		setPosition(x, getY());
	}

	public void setY(int y) {
		setPosition(getX(), y);
	}
}
