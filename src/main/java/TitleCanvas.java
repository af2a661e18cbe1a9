/*
 * Shows the title image, a menu list opened by any key press, and a loading animation drawn into
 * an off-screen buffer. Menu selections start or resume the game, toggle sound, or switch to
 * score, about, key map and contact screens, and Back on those forms returns to the list. While
 * gameMain.loading is set, paint shows the buffer that bufPaint redraws, and otherwise it shows
 * the plain title image. Each bufPaint call advances that animation by one frame.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class TitleCanvas extends Canvas implements CommandListener {
	/**
	 * titleImg and copyImg stay null if loading their resource throws, because the IOException is
	 * caught and ignored.
	 */
	Image			titleImg, bufImg, commandImg, copyImg;
	GameMain		gameMain;
	Graphics		bufg;
	Form			about, contact, keymap;
	ChoiceGroup		setGroup;
	List			menuList;
	Font			font;
	String arrayStr[] = { "Start Game", "Sound", "High Scores", "About",
															"Key Map", "Contact Us", "Exit" };
	Command backCmd = new Command("Back", Command.BACK, 1);
	Command okCmd = new Command("OK", Command.BACK, 1);
	Command cancelCmd = new Command("Cancel", Command.CANCEL, 1);
	private final NokiaGameEffects gameEffects;
	/**
	 * offsetX and offsetY both grow by one per bufPaint call and set how far the title clip is
	 * inset from each edge.
	 */
	short			width, height, offsetX, offsetY;
	boolean			keyFlag;

	public TitleCanvas(GameMain gameMain) {
		this.gameMain = gameMain;
		height = (short)getHeight();
		width = (short)getWidth();
		// The buffer is sized once from the canvas dimensions at construction.
		bufImg = Image.createImage(width, height);
		bufg = bufImg.getGraphics();
		gameEffects = new NokiaGameEffects(gameMain);
		try {
			titleImg = Image.createImage("/img/title.png");
			copyImg = Image.createImage("/img/menu/copy.png");
		} catch (IOException e) {}

		menuList = new List("Menu", List.IMPLICIT);
		// Entry order matters because commandAction switches on the selected index: 0 start or
		// continue, 1 sound, 2 scores, 3 about, 4 key map, 5 contact, 6 exit.
		if(gameMain.resumeFlag) menuList.append("Continue", null);
		else menuList.append("Start Game", null);
		if(gameMain.soundFlag) menuList.append("Sound : ON", null);
		else menuList.append("Sound : OFF", null);
		menuList.append("High Scores", null);
		menuList.append("About", null);
		menuList.append("Key Map", null);
		menuList.append("Contact Us", null);
		menuList.append("Exit", null);
		menuList.setCommandListener(this);
		}

	protected void keyPressed(int keyCode) {
		// Keys are ignored while loading, so the animation cannot be replaced by the menu.
		if(gameMain.loading == null) {
			gameMain.display.setCurrent(menuList);
		}
	}

	public void commandAction(Command command, Displayable displayable) {
		if(command == List.SELECT_COMMAND) {
			if(displayable == menuList) {
				switch(menuList.getSelectedIndex()) {
				case 0:
					// A fresh start schedules the Loading task on the shared timer with no delay
					// and a 20 ms period, and shows this canvas so the buffered animation is
					// visible.
					if(!gameMain.resumeFlag) {
						gameMain.loading = new Loading(gameMain);
						gameMain.timer.schedule(gameMain.loading, 0, 20);
						gameMain.display.setCurrent(gameMain.titleCanvas);
					} else {
						// Resuming restores the state saved before the menu opened and records
						// MENU as the old state before dropping the title canvas reference.
						gameMain.gameCanvas.nGameState = gameMain.gameCanvas.nOldGameState;
						gameMain.gameCanvas.nOldGameState = GameCanvas.MENU;
						gameMain.display.setCurrent(gameMain.gameCanvas);	
						gameMain.titleCanvas = null;
					}
					break;
				case 1:
					// rebuild the menu so the sound entry shows the toggled state
					menuList = null;
					menuList = new List("Menu", List.IMPLICIT);
					if(gameMain.resumeFlag) menuList.append("Continue", null);
					else menuList.append("Start Game", null);
					// The flag is flipped and the label shows the new value, so a true soundFlag
					// becomes false with "Sound : OFF". Reselecting index 1 keeps the cursor on
					// the sound entry.
					if(gameMain.soundFlag) {
						gameMain.soundFlag = false;
						menuList.append("Sound : OFF", null);
					}	else {
						gameMain.soundFlag = true;
						menuList.append("Sound : ON", null);
					}
					menuList.append("High Scores", null);
					menuList.append("About", null);
					menuList.append("Key Map", null);
					menuList.append("Contact Us", null);
					menuList.append("Exit", null);
					menuList.setCommandListener(this);
					menuList.setSelectedIndex(1, true);
					gameMain.display.setCurrent(menuList);
					break;
				case 2:
					// The score board is created on first use and reused afterwards, as are the
					// forms below.
					if(gameMain.scoreBoard == null) gameMain.scoreBoard = new ScoreBoard(gameMain);
					gameMain.display.setCurrent(gameMain.scoreBoard);
					break;
				case 3:
					if(about == null) {
						about = new Form("About");
						about.append("Action Basketball\n" +
												"<How to play>\n" +
												"1. Be a winner first started at 32 tournaments\n" +
												"2. For the more score you will be a winner(1'30\" Period)\n" +
												"3. It is better for you to shoot or block when the character is high\n" +
												"4. When you shoot under the rim you can do dunk\n" +
												"5. Foul troubled when the character is closed\n" +
												"<Instant game>\n" +
												"* Every you win\n" +
												"* Three point game : Shoot three point within limited time\n" +
												"* Dunk game : Dunk forward moving rim within limited time");
						about.addCommand(backCmd);
						about.setCommandListener(this);
					}
					gameMain.display.setCurrent(about);
					break;
				case 4:
					if(keymap == null) {
						keymap = new Form("Key Map");
						keymap.append("Jump : 5\n" +
												"Shoot : 5 after jump\n" +
												"Block : 5 after jump\n" +
												"Move Up, Down, Left, Right : 2, 8, 4, 6 or Direct keys\n" +
												"Move diagonal : 1, 3, 7, 9");
						keymap.addCommand(backCmd);
						keymap.setCommandListener(this);
					}
					gameMain.display.setCurrent(keymap);
					break;
				case 5:
					if(contact == null) {
						contact = new Form("Contact");
						contact.append(copyImg);
						contact.addCommand(backCmd);
						contact.setCommandListener(this);
					}
					gameMain.display.setCurrent(contact);
					break;
				case 6:
					gameMain.midlet.destroyApp(true);
					gameMain.midlet.notifyDestroyed();
				}
			}
		} else if(command == backCmd) {
			// Back pressed on the list returns to the title canvas, and Back pressed on any form
			// returns to the list.
			if(displayable == menuList) {
				gameMain.display.setCurrent(gameMain.titleCanvas);
			} else gameMain.display.setCurrent(menuList);
		}
	}

	public void paint(Graphics g) {
		if (gameMain.loading != null) {
			g.drawImage(bufImg, 0, 0, Graphics.TOP | Graphics.LEFT);
		} else
			g.drawImage(titleImg, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	void bufPaint() {
		// shrink the visible title image from the edges, then show the loading text
		offsetX++;
		offsetY++;
		bufg.setColor(254, 255, 255);
		bufg.fillRect(0, 0, 176, 208);
		// Both offsets rise together, so the smaller half-dimension ends the shrinking. With 176
		// by 208 the clip after 10 calls is (10, 10, 156, 188), and the text frames start when the
		// offsets reach 88.
		if (offsetX < width / 2 && offsetY < height / 2) {
			bufg.setClip(offsetX, offsetY, width - offsetX * 2, height - offsetY * 2);
			bufg.drawImage(titleImg, 0, 0, Graphics.TOP | Graphics.LEFT);
		} else {
			bufg.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			bufg.setClip(0, 0, width, height);
			bufg.setColor(0, 0, 0);
			// With bottom and top anchors at the same point, the two strings stack just above and
			// below the vertical centre.
			bufg.drawString("Loading", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER);
			bufg.drawString("Please Wait...", width / 2, height / 2, Graphics.TOP | Graphics.HCENTER);
			// loadingCount increases once for every frame drawn after the shrinking ends.
			gameMain.loadingCount++;
		}
		repaint();
		// serviceRepaints makes paint finish before this method returns, so every call puts its
		// frame on screen.
		serviceRepaints();
	}
}
