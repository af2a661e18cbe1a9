/*
 * JUnit tests play the game in MicroEmulator through Phone. Phone starts the MIDlet, chooses Start
 * Game, cancels the game timer and then calls its run() by hand, so each step is one 200 ms tick.
 * The tests set positions, states or clocks directly, press keys, step a counted number of ticks
 * and check states, scores and clocks. Helpers such as attack, defend, shootAtThePeak, foul,
 * freeThrow and win build the shared situations.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class GameTest {
	/**
	 * Canvas.KEY_NUM5, the jump and shoot key.
	 */
	static final int FIVE = 53;

	@Test public void startGameLoadsAndShowsTheChart() throws Exception {
		GameMain gameMain = Phone.start();
		TitleCanvas title = gameMain.titleCanvas;
		title.keyPressed(FIVE);
		// Entry 0 is Start Game, which makes the Loading task.
		Phone.select(gameMain, 0);
		Loading loading = gameMain.loading;
		assertNotNull(loading);
		assertTrue(Phone.shows(gameMain, title));
		title.keyPressed(FIVE);
		Thread.sleep(100);
		assertSame(title, gameMain.display.getCurrent());
		while (gameMain.gameCanvas == null) Thread.sleep(10);
		assertTrue(gameMain.loadingCount > 0);
		assertTrue(Phone.shows(gameMain, gameMain.gameCanvas));
		assertNull(gameMain.loading);
		assertNull(gameMain.titleCanvas);
		// Run again after it was cleared, the task returns at once because gameMain.loading is no
		// longer this task, so no second game is built.
		loading.run();
		GameCanvas gc = gameMain.gameCanvas;
		assertEquals(1, gc.nLevel);
		assertEquals(GameCanvas.TONUMENT, gc.nGameState);
		// The real timer still runs here: five periods plus a margin let count pass the chart
		// screen.
		Thread.sleep(5 * GameTimer.PERIOD + 500);
		assertEquals(GameCanvas.READY, gc.nGameState);
		// Stops the shared timer so it does not keep running after the test.
		gameMain.timer.cancel();
	}

	@Test public void playMovesThePlayerAndRunsTheClocks() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		assertEquals(GameCanvas.PLAY, gc.nGameState);
		assertEquals(90, gc.nTime);
		assertEquals(15, gc.nATime);
		int x = gc.nHoleX, y = gc.nHoleY;
		// KEY_NUM4 moves the player 4 to the left. Key -1 then moves it 4 up, and KEY_NUM9 moves
		// it 4 right and 4 down, back to the start.
		gc.keyPressed(52);
		Phone.step(gameMain, 1);
		assertEquals(x - 4, gc.nHoleX);
		gc.keyPressed(-1);
		Phone.step(gameMain, 1);
		assertEquals(y - 4, gc.nHoleY);
		gc.keyPressed(57);
		Phone.step(gameMain, 1);
		assertEquals(x, gc.nHoleX);
		assertEquals(y, gc.nHoleY);
		int time = gc.nTime, shotClock = gc.nATime;
		// SECOND is 5 steps, so tick reaches 5 once and clock() takes one second off both the game
		// clock and the shot clock.
		Phone.step(gameMain, GameTimer.SECOND);
		assertEquals(time - 1, gc.nTime);
		assertEquals(shotClock - 1, gc.nATime);
	}

	/** Places the player with the ball, and the computer away from it. */
	static GameCanvas attack(GameMain gameMain, int x, int y) {
		GameCanvas gc = Phone.play(gameMain);
		gc.nHoleX = x;
		gc.nHoleY = y;
		// Putting the ball on the player's x gives the player the ball; the computer stays where
		// play() left it.
		gc.nBallX = x;
		return gc;
	}

	static void shootAtThePeak(GameMain gameMain, GameCanvas gc) {
		gc.keyPressed(FIVE);
		assertEquals(GameCanvas.AJUMP, gc.nHoleState);
		// countH climbs 2, 4, 6, 8 in four steps and turns down at 8, where the second key shoots.
		Phone.step(gameMain, 4);
		assertEquals(8, gameMain.gameTimer.countH);
		gc.keyPressed(FIVE);
		assertEquals(GameCanvas.SHOOT, gc.nBallState);
	}

	@Test public void attackShootsAtThePeakForTwo() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = attack(gameMain, 64, 98);
		shootAtThePeak(gameMain, gc);
		// Four steps bring countH down 6, 4, 2, 0, where the jump lands. Four more steps of flight
		// reach GOAL, and five more end the goal screen and pass the ball.
		Phone.step(gameMain, 4);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
		Phone.step(gameMain, 4);
		assertEquals(GameCanvas.GOAL, gc.nHoleState);
		Phone.step(gameMain, 5);
		assertEquals(2, gc.nMyScore);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
		assertEquals(GameCanvas.DEFENCE, gc.nHoleState);
	}

	/** The canvas's random numbers all come out as n. */
	static void random(GameCanvas gc, final int n) throws Exception {
		Field rand = GameCanvas.class.getDeclaredField("rand");
		rand.setAccessible(true);
		// Only the no-argument nextInt() is overridden.
		rand.set(gc, new Random() { public int nextInt() { return n; } });
	}

	@Test public void threeOutsideTheArcAndDunkInTheZone() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = attack(gameMain, 64, 110);
		random(gc, 2); // an even number: the three that goes in
		shootAtThePeak(gameMain, gc);
		// Thirteen steps is the 4 + 4 + 5 of the two-point test: landing, flight and the goal
		// screen.
		Phone.step(gameMain, 13);
		assertEquals(3, gc.nMyScore);

		// With the computer marked as the attacker, initData hands the ball over the way clock()
		// does when the shot clock runs out, so here the player gets the ball back.
		gc.nBlackState = GameCanvas.ATTACK;
		gc.initData();
		gc.nHoleY = 70;
		gc.keyPressed(FIVE);
		// A second key one step into the jump, at countH 2, dunks from y 70. Six steps later the
		// dunk's two points bring the score from 3 to 5.
		Phone.step(gameMain, 1);
		gc.keyPressed(FIVE);
		assertEquals(GameCanvas.DUNK, gc.nHoleState);
		Phone.step(gameMain, 6);
		assertEquals(5, gc.nMyScore);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
	}

	@Test public void shotAwayFromThePeakMisses() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = attack(gameMain, 64, 98);
		gc.keyPressed(FIVE);
		// After two steps countH is only 4, so the shot leaves below the peak.
		Phone.step(gameMain, 2);
		gc.keyPressed(FIVE);
		Phone.step(gameMain, 8);
		assertEquals(GameCanvas.NOGOAL, gc.nHoleState);
		Phone.step(gameMain, 5);
		assertEquals(0, gc.nMyScore);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
	}

	@Test public void landingEndsEachJumpReadyForTheNext() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		gc.keyPressed(FIVE);
		// Eight steps are four up and four down, and landing turns AJUMP back into ATTACK.
		Phone.step(gameMain, 8);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
		gc.nHoleState = GameCanvas.DEFENCE;
		// Landing resets delayH to 2, so the second defensive jump rises and lands exactly as the
		// first.
		for (int jump = 0; jump < 2; jump++) {
			gc.keyPressed(FIVE);
			assertEquals(GameCanvas.DJUMP, gc.nHoleState);
			Phone.step(gameMain, 4);
			assertEquals(8, gameMain.gameTimer.countH);
			Phone.step(gameMain, 4);
			assertEquals(GameCanvas.DEFENCE, gc.nHoleState);
		}
	}

	/** The computer with the ball at (x, y), the player defending at (hx, hy). */
	static GameCanvas defend(GameMain gameMain, int x, int y, int hx, int hy) {
		GameCanvas gc = Phone.play(gameMain);
		// With the player marked as the attacker, initData gives the ball to the computer, as when
		// the shot clock runs out.
		gc.nHoleState = GameCanvas.ATTACK;
		gc.initData();
		gc.nBlackX = x;
		gc.nBlackY = y;
		gc.nHoleX = hx;
		gc.nHoleY = hy;
		return gc;
	}

	@Test public void defenceBlocksTheComputersJumpShot() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = defend(gameMain, 64, 90, 64, 84);
		// Forced straight into AJUMP, the computer rises in the same steps as the player's jump.
		gc.nBlackState = GameCanvas.AJUMP;
		gc.keyPressed(FIVE);
		assertEquals(GameCanvas.DJUMP, gc.nHoleState);
		Phone.step(gameMain, 4);
		gc.keyPressed(FIVE);
		assertEquals(GameCanvas.BLOCK, gc.nHoleState);
		Phone.step(gameMain, 5);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
		assertEquals(0, gc.nComScore);
	}

	@Test public void computerShootsAtItsPeakAndScores() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = defend(gameMain, 64, 110, 10, 118);
		// At level 8, chance() tests nextInt(10) < 10, which every draw from 0 to 9 passes, so the
		// computer's shot is always the scoring one.
		gc.nLevel = 8;
		// The computer needs some steps before it jumps, so the loop waits for its shot, up to 60
		// steps.
		for (int i = 0; i < 60 && gc.nBallState == GameCanvas.DRIBBL; i++) Phone.step(gameMain, 1);
		assertEquals(GameCanvas.SHOOT, gc.nBallState);
		assertEquals(8, gameMain.gameTimer.countB);
		Phone.step(gameMain, 8);
		assertEquals(GameCanvas.GOAL, gc.nBlackState);
		Phone.step(gameMain, 5);
		assertTrue(gc.nComScore >= 2);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
	}

	@Test public void computerBlocksThePlayersJumpShot() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = attack(gameMain, 64, 78);
		// The computer is 12 above the player on the same x, within the 15 that a block needs. At
		// level 8 the block is certain.
		gc.nBlackY = 66;
		gc.nLevel = 8;
		gc.keyPressed(FIVE);
		Phone.step(gameMain, 5);
		assertEquals(GameCanvas.BLOCK, gc.nBlackState);
		Phone.step(gameMain, 5);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
		assertEquals(0, gc.nMyScore);
	}

	static void freeThrow(GameMain gameMain, GameCanvas gc) {
		assertEquals(GameCanvas.FREE, gc.nHoleState);
		// Waits nFreePoint steps so the key lands on the gauge's mark.
		Phone.step(gameMain, gc.nFreePoint);
		gc.keyPressed(FIVE);
		Phone.step(gameMain, 8);
		assertEquals(GameCanvas.GOAL, gc.nHoleState);
		Phone.step(gameMain, 5);
	}

	/** The computer runs into the player, who has the ball at (68, 74). */
	static void foul(GameMain gameMain, GameCanvas gc) {
		gc.nHoleX = 68;
		gc.nHoleY = 74;
		gc.nBallX = 68;
		// The computer is 8 away on x, which is not yet within FOUL. For example, if it steps left
		// to 72, the gaps are 4 and 2. In foul(), the old gap is 10, the player's term is 0 and
		// the computer's is 10 - 4 - 2 = 4, so the computer charges.
		gc.nBlackX = 76;
		gc.nBlackY = 72;
		Phone.step(gameMain, 2);
		assertEquals(GameCanvas.CHARGE, gc.nBlackState);
		Phone.step(gameMain, 5);
	}

	@Test public void computerFoulGivesTheTwoFreeThrows() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		foul(gameMain, gc);
		freeThrow(gameMain, gc);
		assertEquals(1, gc.nMyScore);
		freeThrow(gameMain, gc);
		assertEquals(2, gc.nMyScore);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);

		// The second foul starts from fresh positions with the player holding the ball.
		gc.initData();
		foul(gameMain, gc);
		gc.keyPressed(FIVE); // off the gauge: the first throw misses
		Phone.step(gameMain, 8);
		assertEquals(GameCanvas.NOGOAL, gc.nHoleState);
		Phone.step(gameMain, 5);
		freeThrow(gameMain, gc);
		assertEquals(3, gc.nMyScore);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
	}

	@Test public void playerWhoRunsIntoTheDefenderLosesTheBallAndIntoTheAttackerGivesFreeThrows() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = attack(gameMain, 68, 74);
		for (int foul = 0; foul < 2; foul++) {
			gc.nHoleX = 68;
			gc.nHoleY = 74;
			gc.nBlackX = 60;
			gc.nBlackY = 72;
			// The player steps left from 68 to 64 toward the computer at 60. The old gap is 8 + 2
			// = 10, the player's term is 10 - 4 - 2 = 4 and the computer's is 0, so the player
			// charges.
			gc.keyPressed(52);
			if (foul == 0) gc.nBlackState = GameCanvas.DEFENCE; // the defender's chance jump on a key stays out
			Phone.step(gameMain, 2);
			assertEquals(GameCanvas.CHARGE, gc.nHoleState);
			Phone.step(gameMain, 5);
			// The first time, the computer is defending, so the player loses the ball. The second
			// time, the computer has the ball, so running into it earns the computer free throws.
			assertEquals(foul == 0 ? GameCanvas.ATTACK : GameCanvas.FREE, gc.nBlackState);
		}
		gc.nLevel = 5; // from level 4 every free throw of the computer scores
		// Each throw takes 4 + 8 + 5 steps, and two throws are played out.
		Phone.step(gameMain, 2 * (4 + 8 + 5));
		assertEquals(2, gc.nComScore);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
	}

	@Test public void shotClockGivesTheBallAway() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		gc.nATime = 1;
		// Up to the step where the clock runs out, before the computer's attack can jump.
		for (int i = 0; i < GameTimer.SECOND && gc.nATime == 1; i++) Phone.step(gameMain, 1);
		assertEquals(GameCanvas.ATTACK, gc.nBlackState);
		// initData restores the shot clock to 15 for the new attack.
		assertEquals(15, gc.nATime);
	}

	@Test public void halftimeThenTheSecondHalfThenWin() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		gc.nTime = 1;
		// Time runs out while nHalf is 0, so the game goes to half time instead of ending.
		Phone.step(gameMain, GameTimer.SECOND);
		assertEquals(GameCanvas.HALFTIME, gc.nGameState);
		for (int i = 0; i < 20 && gc.nGameState == GameCanvas.HALFTIME; i++) Phone.step(gameMain, 1);
		assertEquals(1, gc.nHalf);
		assertEquals(90, gc.nTime);
		gc.nMyScore = 4;
		gc.nTime = 1;
		// In the second half a 4 to 0 lead wins, and clock() adds the 4 to totalScore at once.
		Phone.step(gameMain, GameTimer.SECOND);
		assertEquals(GameCanvas.WIN, gc.nGameState);
		assertEquals(4, gameMain.totalScore);
	}

	static GameCanvas win(GameMain gameMain, int level) {
		GameCanvas gc = Phone.play(gameMain);
		gc.nLevel = level;
		gc.nHalf = 1;
		gc.nMyScore = 4;
		gc.nTime = 1;
		// Five steps make the final second and reach WIN; sixteen more pass the WIN screen into
		// the next game, with nLevel one higher.
		Phone.step(gameMain, GameTimer.SECOND + 16);
		return gc;
	}

	@Test public void winLeadsToTheThreePointGameThenTheNextRound() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = win(gameMain, 1);
		assertEquals(GameCanvas.BONUS, gc.nGameState);
		assertEquals(2, gc.nLevel);
		assertEquals(0, gc.nMyScore);
		shootAtThePeak(gameMain, gc);
		Phone.step(gameMain, 13);
		assertEquals(3, gc.nMyScore);
		gc.nTime = 1;
		Phone.step(gameMain, GameTimer.SECOND);
		assertEquals(GameCanvas.TONUMENT, gc.nGameState);
		// The 4 won in the game plus the 3 from the mini-game make 7. clock() then clears the
		// score and sets 90 seconds for the next round.
		assertEquals(7, gameMain.totalScore);
		assertEquals(0, gc.nMyScore);
		assertEquals(90, gc.nTime);
		assertEquals(GameCanvas.ATTACK, gc.nHoleState);
	}

	@Test public void movingRimDunkScoresOnlyOnTheMiddleFrame() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = win(gameMain, 2);
		assertEquals(GameCanvas.BONUS2, gc.nGameState);
		// KEY_NUM2 and thirteen steps take the player up to y 68, under the moving rim.
		gc.keyPressed(50);
		Phone.step(gameMain, 13);
		assertEquals(68, gc.nHoleY);
		for (int frame = 3; frame >= 2; frame--) {
			gc.keyPressed(FIVE);
			while (gameMain.gameTimer.count % 5 != frame) Phone.step(gameMain, 1);
			gc.keyPressed(FIVE);
			assertEquals(frame == 2 ? GameCanvas.DUNK : GameCanvas.NOGOAL, gc.nHoleState);
			Phone.step(gameMain, 5);
			gc.keyPressed(50);
			Phone.step(gameMain, 13);
		}
		assertEquals(2, gc.nMyScore);
	}

	@Test public void gameOverPutsTheTotalOnTheScoreBoardAndTheEndedTimerLeavesTheNextGame() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		GameTimer timer = gameMain.gameTimer;
		gc.nHalf = 1;
		gc.nMyScore = 3;
		gc.nComScore = 3;
		gc.nTime = 1;
		// A 3 to 3 tie at the end of the second half is a loss.
		Phone.step(gameMain, GameTimer.SECOND + 6);
		assertEquals(GameCanvas.LOSE, gc.nGameState);
		// LOSE lets go of the timer, so the older timer's run() changes nothing from here on.
		assertNull(gameMain.gameTimer);
		timer.run();
		assertTrue(Phone.shows(gameMain, gameMain.scoreBoard));
		assertEquals(3, gameMain.bestScore[0]);
		// A new GameMain reads the saved table back from the record store.
		assertEquals(3, new GameMain(gameMain.midlet).bestScore[0]);
		gameMain.scoreBoard.commandAction(gameMain.scoreBoard.backCmd, gameMain.scoreBoard);
		assertTrue(Phone.shows(gameMain, gameMain.titleCanvas.menuList));
		assertEquals("Start Game", gameMain.titleCanvas.menuList.getString(0));
		gc = Phone.play(Phone.game(gameMain));
		int time = gc.nTime;
		// The ended timer is no longer gameMain.gameTimer, so a full second of its runs leaves the
		// new game's clock alone.
		for (int i = 0; i < GameTimer.SECOND; i++) timer.run();
		assertEquals(time, gc.nTime);
	}

	@Test public void pauseStopsTheGameAndTheMenuContinuesIt() throws Exception {
		GameMain gameMain = Phone.game();
		GameCanvas gc = Phone.play(gameMain);
		// Key -7 pauses the game; while paused, run() neither counts nor ticks the clocks.
		gc.keyPressed(-7);
		assertEquals(GameCanvas.PAUSE, gc.nGameState);
		int count = gameMain.gameTimer.count, time = gc.nTime;
		Phone.step(gameMain, GameTimer.SECOND);
		assertEquals(count, gameMain.gameTimer.count);
		assertEquals(time, gc.nTime);
		gc.commandAction(gc.rightc, gc);
		assertEquals(GameCanvas.PLAY, gc.nGameState);
		gc.commandAction(gc.leftc, gc);
		assertEquals(GameCanvas.MENU, gc.nGameState);
		assertTrue(Phone.shows(gameMain, gameMain.titleCanvas.menuList));
		assertEquals("Continue", gameMain.titleCanvas.menuList.getString(0));
		Phone.select(gameMain, 0);
		assertTrue(Phone.shows(gameMain, gc));
		assertEquals(GameCanvas.PLAY, gc.nGameState);
	}
}
