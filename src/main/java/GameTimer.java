import java.util.Random;
import java.util.TimerTask;

public class GameTimer extends TimerTask
{
	// One step every 200 ms, so five steps make a second of the game clock.
	static final int PERIOD = 200;
	static final int SECOND = 1000 / PERIOD;
	// The two stand this close on both axes when one runs into the other: a foul.
	static final int FOUL = 6;
	
	GameMain gameMain;
	private Random rand = new Random();
	
	int count;		// screens and results: the chart, Ready, Goal, the gauge, WIN
	int dribble;	// the bounce, and the shot's flight frames
	int countH;		// height of the player's jump
	int countB;		// height of the computer's jump
	int delayH = 2;	// step of the player's jump, up while positive
	int delayB = 2;	// step of the computer's jump
	int tick;		// steps in the present second
	
	public GameTimer(GameMain gameMain)
	{
		this.gameMain = gameMain;
	}
	
	public void run()
	{
		// LOSE lets go of this timer, and the phone's timer may run it again after its cancel():
		// a new game has a timer of its own.
		if(gameMain.gameTimer != this) return;
		GameCanvas gc = gameMain.gameCanvas;
		
		if((gc.nGameState != GameCanvas.PAUSE) && (gc.nGameState != GameCanvas.MENU))
		{
			count++;
			dribble++;
			
			jumpHole(gc);
			jumpBlack(gc);
			if(gc.nGameState == GameCanvas.PLAY) foul(gc);
			
			if(++tick >= SECOND)
			{
				tick = 0;
				clock(gc);
			}
		}
		gc.repaint();
	}
	
	// countH climbs by delayH to the peak 8 and falls back to 0, where the jump ends.
	private void jumpHole(GameCanvas gc)
	{
		if((gc.nHoleState == GameCanvas.AJUMP) || (gc.nHoleState == GameCanvas.DJUMP))
		{
			countH += delayH;
			if(countH >= 8) delayH = -2;
		}
		else countH = 0;
		
		if(countH <= 0)
		{
			countH = 0;
			delayH = 2;
			gc.nHoleState = land(gc.nHoleState);
		}
	}
	
	// The computer jumps as the player does. At the peak it shoots, or blocks the player's shot.
	private void jumpBlack(GameCanvas gc)
	{
		if((gc.nBlackState == GameCanvas.AJUMP) || (gc.nBlackState == GameCanvas.DJUMP))
		{
			countB += delayB;
			if(countB >= 8) delayB = -2;
		}
		else countB = 0;
		
		if(countB <= 0)
		{
			countB = 0;
			delayB = 2;
			gc.nBlackState = land(gc.nBlackState);
		}
		else if((countB == 8) && (gc.nBallState == GameCanvas.DRIBBL))
		{
			if((gc.nBlackState == GameCanvas.AJUMP) && (gc.nHoleState != GameCanvas.BLOCK))
			{
				gc.nBallState = GameCanvas.SHOOT;
				dribble = 0;
				
				gc.nBallY = gc.nBlackY - 4;
				// Only a multiple of 6 scores, as for every shooter.
				if(chance(gc))
					gc.nBallX = gc.nBlackX/6*6;
				else
					gc.nBallX = gc.nBlackX/6*6 + 4;
			}
			else if((gc.nBlackState == GameCanvas.DJUMP) && (gc.nHoleState == GameCanvas.AJUMP)
				&& (gc.nHoleX - gc.nBlackX < 15) && (gc.nHoleX - gc.nBlackX > -15)
				&& (gc.nHoleY - gc.nBlackY < 15) && (gc.nHoleY - gc.nBlackY > -15) && chance(gc))
			{
				gc.nBlackState = GameCanvas.BLOCK;
				count = 0;
				
				gc.gameEffects.eachSound(2);
			}
		}
	}
	
	// The higher the level, the surer the computer's shot and block: 3 in 10 at level 1.
	private boolean chance(GameCanvas gc)
	{
		return rand.nextInt(10) < 2 + gc.nLevel;
	}
	
	private int land(int state)
	{
		if(state == GameCanvas.AJUMP) return GameCanvas.ATTACK;
		if(state == GameCanvas.DJUMP) return GameCanvas.DEFENCE;
		return state;
	}
	
	// Paint keeps where the two stood before its last move. The one whose own move closed
	// in on the other charges.
	private void foul(GameCanvas gc)
	{
		if(((gc.nHoleState != GameCanvas.ATTACK) && (gc.nHoleState != GameCanvas.DEFENCE))
			|| ((gc.nBlackState != GameCanvas.ATTACK) && (gc.nBlackState != GameCanvas.DEFENCE))
			|| (gc.nBallState != GameCanvas.DRIBBL))
			return;
		if((Math.abs(gc.nHoleX - gc.nBlackX) >= FOUL) || (Math.abs(gc.nHoleY - gc.nBlackY) >= FOUL))
			return;
		
		int gap = Math.abs(gc.nHoleOldX - gc.nBlackOldX) + Math.abs(gc.nHoleOldY - gc.nBlackOldY);
		int hole = gap - Math.abs(gc.nHoleX - gc.nBlackOldX) - Math.abs(gc.nHoleY - gc.nBlackOldY);
		int black = gap - Math.abs(gc.nHoleOldX - gc.nBlackX) - Math.abs(gc.nHoleOldY - gc.nBlackY);
		if((hole > 0) && (hole >= black))
			gc.nHoleState = GameCanvas.CHARGE;
		else if(black > 0)
			gc.nBlackState = GameCanvas.CHARGE;
		else
			return;
		count = 0;
	}
	
	// Once a second: the game clock, the shot clock and the mini-games' clock.
	private void clock(GameCanvas gc)
	{
		if((gc.nGameState != GameCanvas.PLAY) && (gc.nGameState != GameCanvas.BONUS)
			&& (gc.nGameState != GameCanvas.BONUS2))
			return;
		if(gc.nTime > 0) gc.nTime--;
		if(gc.nATime > 0) gc.nATime--;
		
		if(gc.nGameState != GameCanvas.PLAY)
		{
			// The mini-game is over: its points count, and the next round begins at its chart.
			if(gc.nTime == 0)
			{
				gameMain.totalScore += gc.nMyScore;
				gc.nGameState = GameCanvas.TONUMENT;
				gc.nTime = 90;
				gc.nMyScore = 0;
				gc.nComScore = 0;
				gc.nHalf = 0;
				gc.nBonus1 = 0;
				// As in the first round, the player has the first possession.
				gc.nHoleState = GameCanvas.DEFENCE;
				gc.nBlackState = GameCanvas.ATTACK;
				gc.initData();
				count = 0;
			}
		}
		else if(gc.nTime == 0)
		{
			if(gc.nHalf == 0)
				gc.nGameState = GameCanvas.HALFTIME;
			else if(gc.nMyScore > gc.nComScore)
			{
				// The WIN screen clears the score, so the won game counts now.
				gameMain.totalScore += gc.nMyScore;
				gc.nGameState = GameCanvas.WIN;
			}
			else
				gc.nGameState = GameCanvas.LOSE;
			count = 0;
		}
		else if((gc.nATime == 0) && (gc.nBallState == GameCanvas.DRIBBL))
		{
			// The shot clock is out: the ball goes to the other side.
			if((gc.nHoleState == GameCanvas.ATTACK) || (gc.nHoleState == GameCanvas.AJUMP))
			{
				gc.nHoleState = GameCanvas.ATTACK;
				gc.initData();
			}
			else if((gc.nBlackState == GameCanvas.ATTACK) || (gc.nBlackState == GameCanvas.AJUMP))
			{
				gc.nBlackState = GameCanvas.ATTACK;
				gc.initData();
			}
		}
	}
}
