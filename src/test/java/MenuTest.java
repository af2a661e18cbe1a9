/*
 * Tests of the title screen and its menu, worked through Phone. Entry 0 starts or continues a
 * game, 1 toggles sound, 2 shows the high scores, 3 to 5 open forms and 6 exits.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {
	@Test public void startShowsTheTitleScreen() throws Exception {
		GameMain gameMain = Phone.start();
		assertTrue(gameMain.display.getCurrent() instanceof TitleCanvas);
	}

	@Test public void anyKeyOpensTheMenu() throws Exception {
		GameMain gameMain = Phone.start();
		// 35 is Canvas.KEY_POUND, a key with no other role on the title screen.
		gameMain.titleCanvas.keyPressed(35);
		assertTrue(Phone.shows(gameMain, gameMain.titleCanvas.menuList));
		assertEquals("Start Game", gameMain.titleCanvas.menuList.getString(0));
	}

	@Test public void formsOpenAndBackReturnsToTheMenu() throws Exception {
		GameMain gameMain = Phone.start();
		TitleCanvas title = gameMain.titleCanvas;
		for (int i = 3; i <= 5; i++) {
			Phone.select(gameMain, i);
			javax.microedition.lcdui.Form form = i == 3 ? title.about : i == 4 ? title.keymap : title.contact;
			assertTrue(Phone.shows(gameMain, form));
			assertTrue(form.size() > 0);
			title.commandAction(title.backCmd, form);
			assertTrue(Phone.shows(gameMain, title.menuList));
		}
	}

	@Test public void exitDestroysTheMidlet() throws Exception {
		GameMain gameMain = Phone.start();
		assertNotNull(MIDletBridge.getMIDletContext(gameMain.midlet));
		Phone.select(gameMain, 6);
		assertNull(MIDletBridge.getMIDletContext(gameMain.midlet));
	}

	@Test public void soundEntryTogglesTheEffects() throws Exception {
		GameMain gameMain = Phone.start();
		Phone.select(gameMain, 1);
		assertFalse(gameMain.soundFlag);
		assertEquals("Sound : OFF", gameMain.titleCanvas.menuList.getString(1));
		GameCanvas gc = Phone.play(Phone.game(gameMain));
		// ToneMixer counts each tone the emulator opens, so an unchanged count means no sound was
		// played.
		int tones = ToneMixer.tones;
		gc.keyPressed(53);
		assertEquals(tones, ToneMixer.tones);
		// Eight steps let the silent jump land before key -6 opens the menu.
		Phone.step(gameMain, 8);
		gc.keyPressed(-6);
		Phone.select(gameMain, 1);
		assertTrue(gameMain.soundFlag);
		assertEquals("Sound : ON", gameMain.titleCanvas.menuList.getString(1));
		Phone.select(gameMain, 0);
		gc.keyPressed(53);
		assertEquals(GameCanvas.AJUMP, gc.nHoleState);
		// Sound is on again, so this jump plays exactly one more tone.
		assertEquals(tones + 1, ToneMixer.tones);
	}

	@Test public void highScoresShowsTheTableAndBackReturns() throws Exception {
		GameMain gameMain = Phone.start();
		Phone.select(gameMain, 2);
		assertTrue(Phone.shows(gameMain, gameMain.scoreBoard));
		assertArrayEquals(new int[] { -1, -1, -1, -1, -1 }, gameMain.bestScore);
		gameMain.scoreBoard.commandAction(gameMain.scoreBoard.backCmd, gameMain.scoreBoard);
		assertTrue(Phone.shows(gameMain, gameMain.titleCanvas.menuList));
	}

	@Test public void totalsTakeTheirRankInFivePlaces() throws Exception {
		GameMain gameMain = Phone.start();
		// After the first five totals the table is {9,7,5,3,1}. Then 8 beats 7 at index 1,
		// everything below shifts down and the 1 drops off.
		int[] totals = { 5, 9, 7, 1, 3, 8 };
		for (int i = 0; i < totals.length; i++) {
			gameMain.totalScore = totals[i];
			gameMain.scoreCal();
		}
		assertArrayEquals(new int[] { 9, 8, 7, 5, 3 }, gameMain.bestScore);
	}
}
