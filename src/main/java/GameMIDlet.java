/*
 * Starts the game: the first startApp builds the shared GameMain and shows the title screen, and
 * destroyApp stops the shared timer.
 */
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet
{
	GameMain gameMain;
	
	protected void startApp()
	{
		// A later startApp keeps the existing GameMain.
		if(gameMain == null) gameMain = new GameMain(this);
		gameMain.display.setCurrent(gameMain.titleCanvas);
	}
	
	protected void pauseApp()
	{
	}
	
	protected void destroyApp(boolean unconditional)
	{
		gameMain.timer.cancel();
	}
}
