import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class ScoreBoard extends Canvas implements CommandListener
{
	GameMain gameMain;
	Command backCmd = new Command("Back", Command.BACK, 1);
	
	public ScoreBoard(GameMain gameMain)
	{
		this.gameMain = gameMain;
		addCommand(backCmd);
		setCommandListener(this);
	}
	
	public void commandAction(Command c, Displayable disp)
	{
		// After a game the title canvas is gone, so the menu is made again.
		if(gameMain.titleCanvas == null) gameMain.titleCanvas = new TitleCanvas(gameMain);
		gameMain.display.setCurrent(gameMain.titleCanvas.menuList);
	}
	
	// The table is drawn as it is each time the board is shown.
	public void paint(Graphics g)
	{
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString("High Scores", getWidth() / 2, 4, Graphics.TOP | Graphics.HCENTER);
		for(int i = 0; i < gameMain.bestScore.length; i++)
		{
			if(gameMain.bestScore[i] < 0)
				g.drawString((i + 1) + ".  -", 40, 30 + i * 20, Graphics.TOP | Graphics.LEFT);
			else
				g.drawString((i + 1) + ".  " + gameMain.bestScore[i], 40, 30 + i * 20, Graphics.TOP | Graphics.LEFT);
		}
	}
}
