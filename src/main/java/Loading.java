import java.util.TimerTask;

public class Loading extends TimerTask
{
	GameMain gameMain;
	
	public Loading(GameMain gameMain)
	{
		this.gameMain = gameMain;
		gameMain.loadingCount = 0;
	}
	
	public void run()
	{
		// The phone's timer may run the task again after its cancel(): it has nothing left to do.
		if(gameMain.loading != this) return;
		gameMain.titleCanvas.bufPaint();
		// Once the loading text is on screen, the game is loaded and shown.
		if(gameMain.loadingCount > 0)
		{
			cancel();
			gameMain.gameImg = new GameImage();
			gameMain.gameCanvas = new GameCanvas(gameMain);
			gameMain.gameTimer = new GameTimer(gameMain);
			gameMain.timer.schedule(gameMain.gameTimer, 0, GameTimer.PERIOD);
			gameMain.loading = null;
			gameMain.titleCanvas = null;
			gameMain.display.setCurrent(gameMain.gameCanvas);
		}
	}
}
