import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game's MIDlet in MicroEmulator without a window, and works it as a player does. */
class Phone {
	static GameMain start() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "GameMIDlet" });
		GameMIDlet midlet = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
		while (midlet.gameMain == null) Thread.sleep(10);
		assertTrue(shows(midlet.gameMain, midlet.gameMain.titleCanvas));
		return midlet.gameMain;
	}

	/** Start Game from the menu; the game timer is then stepped by the test. */
	static GameMain game() throws Exception {
		return game(start());
	}

	static GameMain game(GameMain gameMain) throws Exception {
		gameMain.titleCanvas.keyPressed(53);
		select(gameMain, 0);
		while (gameMain.gameCanvas == null) Thread.sleep(10);
		gameMain.gameTimer.cancel();
		assertTrue(shows(gameMain, gameMain.gameCanvas));
		Thread.sleep(250);
		return gameMain;
	}

	/** Plays through the chart and Ready. */
	static GameCanvas play(GameMain gameMain) {
		GameCanvas gc = gameMain.gameCanvas;
		gameMain.gameTimer.count = 5;
		step(gameMain, 1);
		gameMain.gameTimer.count = 5;
		step(gameMain, 1);
		return gc;
	}

	/** The phone shows a screen a moment after it is set. */
	static boolean shows(GameMain gameMain, Displayable screen) throws InterruptedException {
		for (int i = 0; i < 300 && gameMain.display.getCurrent() != screen; i++) Thread.sleep(10);
		return gameMain.display.getCurrent() == screen;
	}

	static void select(GameMain gameMain, int entry) {
		TitleCanvas title = gameMain.titleCanvas;
		title.menuList.setSelectedIndex(entry, true);
		title.commandAction(List.SELECT_COMMAND, title.menuList);
	}

	/** n steps of the game timer, each painted as the phone paints it. */
	static void step(GameMain gameMain, int n) {
		GameCanvas gc = gameMain.gameCanvas;
		GameTimer timer = gameMain.gameTimer;
		for (int i = 0; i < n; i++) {
			timer.run();
			gc.serviceRepaints();
		}
	}
}
