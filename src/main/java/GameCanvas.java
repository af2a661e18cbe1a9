/*
 * Runs one basketball match on a MIDP Canvas: keyPressed and commandAction only change state
 * fields, while paint both draws and advances the game, because the draw helpers move the players,
 * run the computer opponent and judge shots as they draw. paint dispatches on nGameState through
 * the tournament chart, READY, PLAY, HALFTIME, WIN, LOSE, PAUSE and two mini games, and most
 * banner stages wait for gameMain.gameTimer.count to reach a threshold, which paint only ever
 * resets. The hole is steered by keys and the black by drawBlack, and initData starts each
 * possession by passing the ball away from whichever side is in ATTACK. A shot's landing x is
 * fixed when it is released, and drawBall later scores it exactly when that x is a multiple of 6.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements CommandListener
{	
	/**
	 * Shared game context: paint and keyPressed read the gameTimer counters, the gameImg sprites,
	 * display and titleCanvas through it, and the LOSE branch clears several of its fields when
	 * the run ends.
	 */
	public GameMain gameMain; //부모 클래스의 레퍼런스
	/**
	 * nextInt can return negative values, so every rand.nextInt()%n here yields -(n-1)..n-1;
	 * callers add an offset, e.g. nextInt()%7+7 gives 1..13.
	 */
	private Random rand = new Random(); //난수를 발생시키기 위한 레퍼런스
	/**
	 * eachSound numbers as used in this class: 1 dunk, 2 block, 3 miss, 4 jump, 5 goal.
	 */
	public NokiaGameEffects gameEffects; //효과음을 담당하는 레퍼런스
	public boolean bTemp = false; 
	
	/**
	 * Selects the paint branch; holds one of the game-state constants TONUMENT through BONUS2.
	 */
	int nGameState; 	//게임상태를 나타내는 변수
	/**
	 * Saved by the menu and pause handlers before they overwrite nGameState; unpausing copies it
	 * back.
	 */
	int nOldGameState; 	//paused상태로 바뀌기 전의 상태의 값을 담는 변수
	
	/**
	 * Drawn as two digit images by drawScore and zeroed when WIN moves on to the next level.
	 */
	int nMyScore, nComScore; //게임 스코어
	
	/**
	 * Drawn as m:ss by drawTime, e.g. 90 shows 1:30; set to 90 for each half and for the dunk mini
	 * game, and 60 for the shot mini game.
	 */
	int nTime; //제한시간을 나타내는 변수.
	/**
	 * Possession clock drawn as two digits; initData and the halftime restart set it to 15 for
	 * each new possession.
	 */
	int nATime; //제한시간 중 공격(소유)시간을 나타내는 변수.
	
	//사람이 조작하는 캐릭터의 상태
	int nHoleX, nHoleY, nHoleOldX, nHoleOldY, nHoleDir, nHoleState;
	//공의 위치, 상태
	int nBallX, nBallY, nBallState;
	//컴퓨터가 조작하는 캐릭터의 상태
	int nBlackX, nBlackY, nBlackOldX, nBlackOldY, nBlackDir, nBlackState;
	
	//알고리즘에 필요한 변수들
	int nLevel;  // 난이도(Level)을 나타내는 변수
	/**
	 * 0 during the first half; drawHalf sets 1 when the second half starts, and a level change
	 * puts it back to 0.
	 */
	int nHalf; // 전반 후반 판별 변수
	/**
	 * 0 means no route chosen yet; otherwise 1 left, 2 up-left, 3 up, 4 up-right, 5 right.
	 * initData clears both when the hole gets the ball, so the black picks a fresh route the next
	 * time it attacks.
	 */
	int nPattern1, nPattern2; //컴퓨터 패턴을 설정한다.
	/**
	 * Pixel extent of each leg, drawn from nextInt()%13+13, so 1..25.
	 */
	int nLength1, nLength2; //패턴1,2의 길이..
	/**
	 * Gauge cell, 1..13, at which the hole's free throw scores; drawGauge draws its arrow at x
	 * 39+3*nFreePoint.
	 */
	int nFreePoint; //자유투 게이지에서 성공 위치
	/**
	 * Paints left in the halftime pause after both players have walked off; drawHalf counts it
	 * down and restores it to 5.
	 */
	int nCount = 5; //하프타임 이후 후반 시작 전 대기 카운트
	/**
	 * Shots taken in the shot mini game; every five shots move the shooting spot to the next of
	 * five positions.
	 */
	int nBonus1;//라운드별 보너스를 위한 변수..
	
	int nMenu;
	
	/**
	 * Flips on each free throw release. Starting from true, the first throw sets false, so GOAL or
	 * NOGOAL grants a second throw; the second sets it back to true and play resumes through
	 * initData.
	 */
	boolean bFreeCount = true; //자유투를 던질 때마다 번갈아 바뀌는 변수
	
	
	//홀과 찰리브라운의 방향을 나타내는 상수 모음.
	static final int NONE = 0; 
	static final int UP = 1;
	static final int DOWN = 2;
	static final int LEFT = 3;
	static final int RIGHT = 4;
	/**
	 * Diagonals move 4 pixels on both axes per paint in drawHole and must satisfy both axis
	 * bounds.
	 */
	static final int UPLEFT = 5;
	static final int UPRIGHT = 6;
	static final int DOWNLEFT = 7;
	static final int DOWNRIGHT = 8;
	
	//홀과 찰리브라운의 상태를 나타내는 상수 모음.
	static final int ATTACK = 1; //공격(서있는)
	static final int DEFENCE = 2; //수비(달려오다가 길목에서 웅크린 포즈)
	static final int AJUMP = 3; //공격시 점프
	static final int DJUMP = 4; //수비시 점프
	/**
	 * The fouling side stays in CHARGE during the opponent's free throws; the GOAL and NOGOAL
	 * branches of paint use that to award 1 point and to queue another throw.
	 */
	static final int CHARGE = 5; //태클(파울) 상태
	static final int BLOCK = 6; //블럭상태
	static final int FREE = 7; //프리던지기 상태.
	static final int DUNK = 8; //덩크상태
	/**
	 * GOAL and NOGOAL are banner states set by drawBall when a shot lands; paint shows them until
	 * the timer count reaches 5.
	 */
	static final int GOAL = 9;
	static final int NOGOAL = 10;
	
	//공의 상태를 나타내는 상수모음.
	static final int DRIBBL = 0;
	/**
	 * While SHOOT, gameTimer.dribble is the flight frame: drawBall animates frames 1 to 7 and
	 * judges the shot at 8 or later.
	 */
	static final int SHOOT = 1;
	
	
	//게임의 상태를 나타내는 상수.
	
	static final int TONUMENT = 0; //토너먼트 스테이지 소개 차트
	static final int READY = 1;    //게임 READY
	static final int PLAY = 2;    //게임 PLAY
	static final int PAUSE = 3;   //게임 PAUSE
	static final int MENU = 4;  //게임 MENU
	static final int WIN = 5;   //게임 WIN
	static final int LOSE = 6;   //게임 LOSE
	/**
	 * Entered from WIN after levels 1 and 3; only the hole is drawn and drawHole does not move it.
	 */
	static final int BONUS = 7;  //슛 미니게임
	static final int HALFTIME = 8;
	/**
	 * Entered from WIN after levels 2 and 4; only the UP and fire keys work and drawBG slides the
	 * rim with the timer count.
	 */
	static final int BONUS2 = 9;  //덩크 미니게임
	
	//메뉴 쓸때  필요한 커맨드
	Command leftc ;
	/**
	 * Both commands are BACK commands with the same priority, so commandAction tells them apart
	 * only by reference.
	 */
	Command rightc ;
	
	/**
	 * Starts a new run: level 1, 90 seconds, the chart stage, and gameMain.totalScore cleared.
	 * nBlackState is set to ATTACK before initData so that call gives the ball to the hole:
	 * nHoleState is still 0, not ATTACK, so initData takes its second branch and puts the hole at
	 * (64,110) and the black at (64,80).
	 */
	public GameCanvas(GameMain gameMain) //게임 캔버스의 생성자
	{
		this.gameMain = gameMain;
		
		nTime = 90; //제한시간 90초
		nBlackState = ATTACK;
		nGameState = TONUMENT;
		gameEffects = new NokiaGameEffects(this.gameMain);
		nLevel = 1; //맨처음은 레벨1로 시작.
		this.gameMain.totalScore = 0; //토탈 스코어를 0으로 초기화.	
		// These commands mirror the soft keys handled in keyPressed; setCommandListener routes
		// them to commandAction.
		leftc = new Command("LEFT", Command.BACK,1);
		rightc = new Command("RIGHT", Command.BACK,1);
		this.addCommand(rightc);
		this.addCommand(leftc);
		this.setCommandListener(this);
		initData();
	}
	
	/**
	 * Draws once when the canvas becomes visible; later frames depend on repaint calls made
	 * outside this method.
	 */
	protected void showNotify() 
	{
		this.repaint(); //화면에 나타날 때 한번 그린다.
	}
	
	//키가 눌렸를때의 처리
	protected void keyPressed(int keyCode) 
	{		
		//홀의 방향을 조작하는 부분.
		if((nGameState == PLAY) && (nBlackState != FREE))
		{
			//방향키나 숫자키 2,4,6,8 가 눌렸지만 지금 게임 상태가 "점프" 상태가 아닐때!
			if((((keyCode == -1) || (keyCode == KEY_NUM2)) && (nHoleState != AJUMP)))
				{ nHoleDir = UP; }
			else if((((keyCode == -3 || (keyCode == KEY_NUM4)) && (nHoleState != AJUMP))))
				{ nHoleDir =  LEFT; }
			else if(((keyCode == -4)||(keyCode == KEY_NUM6)) && (nHoleState != AJUMP))
		  		{ nHoleDir = RIGHT; }
			else if(((keyCode == -2) || (keyCode == KEY_NUM8)) && (nHoleState != AJUMP))
				{ nHoleDir = DOWN; }
			
			//대각선 방향
			else if((keyCode == KEY_NUM1) && (nHoleState != AJUMP))
				{ nHoleDir = UPLEFT; }	
			else if((keyCode == KEY_NUM3) && (nHoleState != AJUMP))
				{ nHoleDir = UPRIGHT; }				 		
			else if((keyCode == KEY_NUM7) && (nHoleState != AJUMP))
				{ nHoleDir = DOWNLEFT; }
			else if((keyCode == KEY_NUM9) && (nHoleState != AJUMP))
				{ nHoleDir = DOWNRIGHT; }
			
			//엔터키가 눌렸을때 숫자 키 5가 눌렀을때의 처리
			if((keyCode == -5) || (keyCode == KEY_NUM5))
			{
				//홀이 공을 가지고 있을떄.
				if((nHoleState == ATTACK) && (nBallState == DRIBBL))
				{
					//점프. 
					nHoleState = AJUMP;
					
					// Starting a jump resets countH, the height that lifts the sprite and ball,
					// and sets delayH; the next fire press reads both to grade the shot.
					gameMain.gameTimer.delayH = 2; //점프를 위한 딜레이 
					gameMain.gameTimer.countH = 0; //카운트 초기화.
					
					gameEffects.eachSound(4);  //효과음- 홀의 점프
				}
				//수비 상태일 때 점프
				else if(nHoleState == DEFENCE)
				{ 
					// A defensive jump only resets countH; the block itself is checked on a later
					// fire press at the peak.
					nHoleState = DJUMP;
					gameMain.gameTimer.countH = 0;
				}
				//공을 가지고 점프한 상태일 때 덩크 또는 슛
				else if((nHoleState == AJUMP) && (nBallState == DRIBBL ) )
				{
					// Dunk box around the rim: x 60..68 and y 60..70. A second press while jumping
					// inside it becomes a dunk, whose 2 points the DUNK branch of paint adds after
					// its banner.
					if((nHoleX <= 68) && (nHoleX >= 60) && (nHoleY <= 70) && (nHoleY >= 60))
					{
						nHoleState = DUNK;
						gameMain.gameTimer.count =0;
						
						gameEffects.eachSound(1); //덩크효과음	
					}
					else
					{
						// Outside the dunk box the press releases a shot; dribble restarts at 0 so
						// drawBall plays the flight from its first frame.
						nBallState = SHOOT;
						gameMain.gameTimer.dribble = 0;
						
						//점프 타이밍에 따라 슛의 x 위치가 달라진다.
						nBallY = nHoleY - 4;
	
						// The landing x decides the result, since drawBall scores only multiples
						// of 6. At the jump peak (countH 8) x is rounded down to a multiple of 6;
						// otherwise the sign of delayH shifts it by 4 and the shot misses. E.g.
						// nHoleX 50: the peak gives 48, a goal; delayH > 0 gives 52, a miss.
						if(gameMain.gameTimer.countH == 8)
						{	
							// This is the three-point test: squared distance from (64,65) above
							// 42*42 = 1764. A three adds -2, 0 or 2, so it scores half the time.
							if(((64-nHoleX) * (64-nHoleX) + (65-nHoleY) * (65-nHoleY)) > 42*42)
								 nBallX = nHoleX/6*6 + (2 * (rand.nextInt()%2));
							else
								 nBallX = nHoleX/6*6; 
						}
						else if(gameMain.gameTimer.delayH > 0)
						   nBallX = nHoleX/6*6 + 4 ;
						else if(gameMain.gameTimer.delayH < 0)
						   nBallX = nHoleX/6*6 - 4 ;	
					}
				}
				//수비 점프 중 블럭 처리
			    else if(nHoleState == DJUMP)
			    {
			    	// Block window: the hole must be at its jump peak, within 14 pixels of the
			    	// black on both axes, while the black is jumping to shoot. E.g. hole (60,80)
			    	// against black (70,90) differs by 10 on each axis and blocks.
			    	if(((gameMain.gameTimer.countH == 8)) && (nHoleX - nBlackX < 15)&& (nHoleX - nBlackX > -15) && (nHoleY - nBlackY > -15) && ((nHoleY - nBlackY < 15)) && (nBlackState == AJUMP))
					{
						nHoleState = BLOCK;
						gameMain.gameTimer.count = 0;
								
						gameEffects.eachSound(2); //블럭 효과음
					}	
			    }
			    else if((nHoleState == FREE) && (nBallState != SHOOT))
			    {
			    	//프리던지기 슛!!
			    	nBallState = SHOOT;
					gameMain.gameTimer.dribble = 0;
					
					nBallY = nHoleY - 4;
	
					// A free throw scores when pressed while the moving marker is on nFreePoint or
					// one cell past it, since 60 is a multiple of 6. Otherwise x is 56 or 64,
					// neither divisible by 6, so the throw misses.
					int nTemp = rand.nextInt()%2;
					// 지금 게이지 셀렉터가 이동하고 있는 도중이거나 이전 것일경우  
					if((nFreePoint == gameMain.gameTimer.count)||(nFreePoint == gameMain.gameTimer.count-1))
						nBallX = 60;
					else
					{
						if(0 == nTemp) nBallX = 56;
						else		   nBallX = 64; 	
					}
					
					// Toggled here for the hole's throws and in drawBlack for the black's.
					bFreeCount = bFreeCount?false:true;
			    }
			}					
			
			//컴퓨터가 일정 확률로 수비 점프를 한다.
			if( 0 == rand.nextInt()%(4*nLevel) && nBlackState == DEFENCE )
				nBlackState = DJUMP;
		}
		else if((nGameState == BONUS)&&((keyCode == -5) || (keyCode == KEY_NUM5)))
		{
			//점프한 상태에서 슛
			if((nHoleState == AJUMP) && (nBallState == DRIBBL) )
			{
				// Shot mini game: no dunk box and no random three-point offset, so only a release
				// at the jump peak (countH 8) lands on a multiple of 6.
				nBallState = SHOOT;
				gameMain.gameTimer.dribble = 0;
				
				nBallY = nHoleY - 4;

				if(gameMain.gameTimer.countH == 8)
				   nBallX = nHoleX/6*6; 
				else if(gameMain.gameTimer.delayH > 0)
				   nBallX = nHoleX/6*6 + 4 ;
				else if(gameMain.gameTimer.delayH < 0)
				   nBallX = nHoleX/6*6 - 4 ;
				
				//슛을 던질 때마다 카운트를 하나 더해준다..
				nBonus1++;
			}
			else if(nBallState == DRIBBL)
			{
				// A fire press while dribbling on the ground starts the jump; the next press,
				// while airborne, shoots.
				nHoleState = AJUMP;
				gameMain.gameTimer.countH = 0;
					
				gameEffects.eachSound(4);  //효과음- 홀의 점프
			}
		}
		else if(nGameState == BONUS2)
		{
			//BONUS2에서는 위쪽 이동만 가능하다.
			if((keyCode == -1) || (keyCode == KEY_NUM2))
				{ nHoleDir = UP; }
			else if(((keyCode == -5) || (keyCode == KEY_NUM5)) && (nHoleY <= 90))
			{
				// Fire only works once the hole has walked up to y 90 or less. The first press
				// jumps; the second is a dunk only inside the dunk box and when count%5 is 2, the
				// frame in which drawBG draws the rim at x 59, and a failure otherwise.
				if((nHoleState == AJUMP) && (nBallState == DRIBBL))
				{
					//움직이는 림에 덩크를 성공시켰을때~!!!!
					if((nHoleX <= 68) && (nHoleX >= 60) && (nHoleY <= 70) && (nHoleY >= 62)
						&& ((gameMain.gameTimer.count % 5) == 2) )
					{
						nHoleState = DUNK;
						gameMain.gameTimer.count =0;
						
						gameEffects.eachSound(1); //덩크효과음	
					}	
					else
					{
						nHoleState = NOGOAL;
						gameMain.gameTimer.count = 0;
							
						gameEffects.eachSound(3); //실패음	
					}			
				}
				else if((nBallState == DRIBBL) && (nHoleState == ATTACK) )
				{
					// Resetting countH and dribble makes the jump height read by drawHole and
					// drawBall start at 0.
					nHoleState = AJUMP;
					gameMain.gameTimer.delayH = 2;
					gameMain.gameTimer.countH = 0;
					gameMain.gameTimer.dribble = 0;
							
					gameEffects.eachSound(4);  //효과음- 홀의 점프
				}
			}
		}
		
		//왼쪽 소프트키: 메뉴
		if (keyCode == -6 && nGameState != PAUSE && nGameState != MENU){
			// Key -6 opens the menu, saves the running state and sets resumeFlag on gameMain. It
			// is refused while paused or already in the menu, so neither handler ever saves PAUSE
			// or MENU into nOldGameState.
			nOldGameState = nGameState;
			nGameState = MENU;
			gameMain.resumeFlag = true;
			// The title canvas is created on first use and reused afterwards; only its menuList is
			// shown.
			if (gameMain.titleCanvas == null){
				
				gameMain.titleCanvas = new TitleCanvas(gameMain);
			}
			gameMain.display.setCurrent(gameMain.titleCanvas.menuList);
		}
		//오른쪽 소프트키: 일시정지
		else if (keyCode == -7 && nGameState != MENU){
			// Key -7 toggles pause: the first press saves the state, the next restores it. It is
			// ignored in MENU.
			if (nGameState != PAUSE){
				nOldGameState = nGameState;
				nGameState = PAUSE;
			}
			else{
				nGameState = nOldGameState;
			}
		}
	}
	/**
	 * Does for the LEFT and RIGHT commands what the -6 and -7 branches of keyPressed do for the
	 * soft keys, plus console prints.
	 */
	public void commandAction(Command c, Displayable disp){
		System.out.println("plz");
		if (c == leftc && nGameState != PAUSE && nGameState != MENU){
			nOldGameState = nGameState;
			nGameState = MENU;
			gameMain.resumeFlag = true;
			System.out.println("creating new titlecanvas " + (gameMain.titleCanvas == null));
			if (gameMain.titleCanvas == null){
				gameMain.titleCanvas = new TitleCanvas(gameMain);
			}
			System.out.println("created new titlecanvas");
			System.out.println("displaying titlecanvas");
			gameMain.display.setCurrent(gameMain.titleCanvas.menuList);
		}
		else if (c == rightc && nGameState != MENU){
			if (nGameState != PAUSE){
				nOldGameState = nGameState;
				nGameState = PAUSE;
			}
			else{
				nGameState = nOldGameState;
			}
		}
	}
	
	//게임의 실제 적인 실행 부분
	public void paint(Graphics g)
	{
		//ToNumentStage 를 보여준다.
		if(nGameState == TONUMENT)
		{
			drawBG(g);	//게임의 배경그림을 나타내준다.
			
			drawChart(g); //Tonument Stage를 보여준다.
			
			// paint only resets count and never raises it, so each stage waits for the timer count
			// to reach 5 and then zeroes it, giving the next stage its own full wait.
			if(gameMain.gameTimer.count >= 5)
			{
				gameMain.gameTimer.count = 0;
				nGameState = READY;
			}
		}
		
		//Ready 상태의 처리
		else if((nGameState == READY))
		{ 
			// READY draws both players. drawHole moves the hole only in PLAY and BONUS2, but
			// drawBlack's defence code still runs, so the black can shift sideways; its downward
			// step is blocked in READY.
			drawBG(g);
			drawScore(g);
			drawTime(g);
			
			drawBlack(g);
			drawHole(g);
			//Ready 를 보여준다.
			
			g.setColor(255, 200, 200);
			g.fillRect(44, 50, 40, 20);
			
			g.setColor(0,0,250);
			g.drawString("Ready", 64, 54, Graphics.TOP | Graphics.HCENTER);
				
			if(gameMain.gameTimer.count >= 5)
			{	
				gameMain.gameTimer.count = 0;
				nGameState = PLAY;
			}

		}
		
		//Play 상태의 처리
		else if((nGameState == PLAY) || (nGameState == BONUS) )
		{
			// PLAY and the shot mini game share this branch. Each paint handles at most one
			// outcome banner or one round of movement, checking the hole's outcomes before the
			// black's; while a banner shows no draw helper runs, so nobody moves.
			drawBG(g);
			drawScore(g);
			drawTime(g);
			
			// Neither handler in this class saves MENU into nOldGameState, so a MENU value here
			// comes from outside this class; it is replaced with the running state.
			if(nOldGameState == MENU) nOldGameState = nGameState;
			
			// Positions before this paint's helpers move anyone.
			nHoleOldX = nHoleX;
			nHoleOldY = nHoleY;
			nBlackOldX = nBlackX;
			nBlackOldY = nBlackY;
			
			//홀이 골을 넣고 난 뒤 점수를 계산.
			if(nHoleState == GOAL)
			{	
				g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Goal", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{
					// A goal while the black is in CHARGE means the hole was taking free throws, so
					// it counts 1 point.
					if(nBlackState == CHARGE)
					{
						// After the first of two throws bFreeCount is false, so the else path
						// lines up the second throw with a new gauge target. After the second it
						// is true again, and initData, with the hole set to ATTACK, gives the
						// black the ball.
						nMyScore += 1;
				    
						//bFreeCount로 자유투를 한 번 더 던질지 판단한다.
						if(bFreeCount == true)
						{
							nHoleState = ATTACK;
							initData();
						}
						else
						{ 
							nHoleState = FREE;
						    gameMain.gameTimer.count = 0;
						    nBallState = DRIBBL;
						
						    // nextInt()%7 is -6..6, so the target cell is 1..13.
						    nFreePoint = rand.nextInt()%7+7;
		                }
					}
					else
					{
						// Three points when the shooter was more than 42 pixels from (64,65). In
						// the shot mini game the hole cannot move and all five spots lie beyond
						// that distance, e.g. (64,110) is 45 away, so each bonus goal scores 3.
						if(((64-nHoleX) * (64-nHoleX) + (65-nHoleY) * (65-nHoleY)) > 42*42)
							nMyScore += 3;
					    else
						    nMyScore += 2;
				
						// In a match, setting the hole to ATTACK before initData sends the ball to
						// the black.
						if(nGameState == PLAY)
						{
							nHoleState = ATTACK;
							initData();
						}
						else
						{
							//미니게임에서는 넣은 개수에 따라 슛 위치가 바뀐다.
							if(nBonus1 >= 20)
							{
								nHoleX = 110;
								nHoleY = 70;
								
								nBallX = 105;
								nBallY = 70;	
								nBallState = DRIBBL;
								nHoleDir = LEFT;
							}
							else if(nBonus1 >= 15)
							{
								nHoleX = 90;
								nHoleY = 100;
								
								nBallX = 92;
								nBallY = 100;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}
							else if(nBonus1 >= 10)
							{
								nHoleX = 64;
								nHoleY = 110;
								
								nBallX = 64;
								nBallY = 110;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}
							else if(nBonus1 >= 5)
							{
								nHoleX = 30;
								nHoleY = 100;
								
								nBallX = 32;
								nBallY = 100;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}	
							else
							{
								nHoleX = 10;
								nHoleY = 70;
								nBallX = 15;
								nBallY = 70;	
								nBallState = DRIBBL;
								nHoleDir = RIGHT;
							}
							nHoleState = ATTACK;
						}
						
					}				
				}
			}
			//슛에 실패
			else if(nHoleState == NOGOAL)
			{
		    	g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Fail", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{
					// Same follow-up as a goal without the point: a missed free throw still uses
					// bFreeCount to decide whether another throw comes.
					if(nBlackState == CHARGE)
					{
						//bFreeCount로 자유투를 한 번 더 던질지 판단한다.
						if(bFreeCount == true)
						{
							nHoleState = ATTACK;
							initData();	
						}
						else
						{
							gameMain.gameTimer.count = 0;
							nHoleState = FREE;
							nBallState = DRIBBL;
							nFreePoint = rand.nextInt()%7+7;
						}
						
					}
					else
					{
						// A missed match shot gives the ball to the black, again through ATTACK
						// followed by initData.
						if(nGameState == PLAY)
						{
							nHoleState = ATTACK;
							initData();	
						}
						else
						{
							// Same spot table as the goal path, so misses also advance through the
							// spots.
							if(nBonus1 >= 20)
							{
								nHoleX = 110;
								nHoleY = 70;
								
								nBallX = 105;
								nBallY = 70;	
								nBallState = DRIBBL;
								nHoleDir = LEFT;
							}
							else if(nBonus1 >= 15)
							{
								nHoleX = 90;
								nHoleY = 100;
								
								nBallX = 92;
								nBallY = 100;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}
							else if(nBonus1 >= 10)
							{
								nHoleX = 64;
								nHoleY = 110;
								
								nBallX = 64;
								nBallY = 110;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}
							else if(nBonus1 >= 5)
							{
								nHoleX = 30;
								nHoleY = 100;
								
								nBallX = 32;
								nBallY = 100;	
								nBallState = DRIBBL;
								nHoleDir = UP;
							}	
							else
							{
								nHoleX = 10;
								nHoleY = 70;
								nBallX = 15;
								nBallY = 70;	
								nBallState = DRIBBL;
								nHoleDir = RIGHT;
							}
							nHoleState = ATTACK;
						}
						
					}					
				}
			
			}
			//홀의 파울
			else if((nHoleState == CHARGE) && (nBlackState != FREE) && (nBlackState != GOAL) && (nBlackState != NOGOAL))
			{				
				g.setColor(255, 111, 11);
				g.fillRect(44, 58, 40, 20);
				g.setColor(0);
				g.drawString("Foul", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{
					// The hole fouled. If the black was attacking or jumping, it takes free throws
					// from (64,90) with the hole moved aside to (40,70); otherwise setting the
					// hole to ATTACK makes initData hand the ball to the black.
					if((nBlackState == ATTACK) || (nBlackState == AJUMP))
					{
						nBlackState = FREE;
						nBlackX = 64;
						nBlackY = 90;
						nBlackDir = UP;
						
						nHoleX = 40;
						nHoleY = 70;
						nHoleDir = RIGHT;	
						
						// Resetting count makes drawBlack's FREE branch wait for count 4 before
						// the black throws.
						gameMain.gameTimer.count = 0;
					}
					else 
					{	 
						nHoleState = ATTACK;
						initData();
					}
				}				
			}
			//홀이 블럭에 성공했을때
			else if(nHoleState == BLOCK)
			{				
				g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Block", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{
					// Setting the black to ATTACK makes initData give the ball to the hole,
					// because the hole's state is BLOCK, not ATTACK.
					nBlackState = ATTACK;
					initData();
				}
			}
			//홀이 덩크를 성공시킨후..원위치.
			else if(nHoleState == DUNK)
			{
				// This banner shows through count 5 and scores on the first paint after that; the
				// 2 dunk points are added here, not when the key was pressed.
				if(gameMain.gameTimer.count <= 5)
				{
					g.setColor(255, 155, 55);
					g.fillRect(44, 58, 40, 18);
					g.setColor(0);
					g.drawString("Dunk", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				}	
				else
				{
					nMyScore += 2;	
					nHoleState = ATTACK;
					initData();
				}	
			}
			//찰리가 골을 넣고 난 뒤..
			else if(nBlackState == GOAL)
			{	
				g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Goal", 64, 60, Graphics.TOP | Graphics.HCENTER);
				
				if(gameMain.gameTimer.count >= 5)
				{
					// The hole's CHARGE marks these as the black's free throws, worth 1 point;
					// bFreeCount decides between another throw and handing the ball to the hole.
					if(nHoleState == CHARGE)
					{
						nComScore += 1;
						
						if(bFreeCount)
						{
							nBlackState = ATTACK;
							initData();
						}
						else
						{
							gameMain.gameTimer.count = 0;
							nBlackState = FREE;
							nBallState = DRIBBL;
						}
						
					}
					else 
					{
						//슛을 성공 했을때~
						if(((64-nBlackX) * (64-nBlackX) + (65-nBlackY) * (65-nBlackY)) > 42*42)
							nComScore += 3;
					    else
						    nComScore += 2;

						// With the black in ATTACK, initData gives the hole the ball unless the
						// hole is itself in ATTACK.
						nBlackState = ATTACK;
						initData();
					}
				}
			}
			
			//슛에 실패
			else if(nBlackState == NOGOAL)
			{
		    	g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Fail", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{	
					// A missed black free throw follows the same bFreeCount rule without the
					// point.
					if(nHoleState == CHARGE)
					{
						if(bFreeCount)
						{
							nBlackState = ATTACK;
							initData();
						}
						else
						{
							gameMain.gameTimer.count = 0;
							nBlackState = FREE;
							nBallState = DRIBBL;
						}
						
					}
					else 
					{
						nBlackState = ATTACK;
						initData();
					}
				}
			}
			
			//찰리의 파울
			else if((nBlackState == CHARGE) && (nHoleState != FREE) && (nHoleState != GOAL) && (nHoleState != NOGOAL))
			{				
				g.setColor(255, 111, 11);
				g.fillRect(44, 58, 40, 20);
				g.setColor(0);
				g.drawString("Foul", 64, 60, Graphics.TOP | Graphics.HCENTER);	
				
				if(gameMain.gameTimer.count >= 5)
				{
					// The black fouled. If the hole was attacking or jumping, it takes free throws
					// at (64,90) with a new gauge target; otherwise initData gives the ball to the
					// hole.
					if((nHoleState == ATTACK) || (nHoleState == AJUMP))
					{
						nHoleState = FREE;
						nBlackX = 40;
						nBlackY = 70;
						nBlackDir = RIGHT;
						
						nHoleX = 64;
						nHoleY = 90;
						nHoleDir = UP;
						
						nFreePoint = rand.nextInt()%7+7;
						gameMain.gameTimer.count = 0;
					}
					else 
					{
						nBlackState = ATTACK;	
						initData();
					}
				}
			}

			//찰리가 블럭에 성공했을때
			else if((nBlackState == BLOCK))
			{				
				g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Block", 64, 60, Graphics.TOP | Graphics.HCENTER);	
	
				if(gameMain.gameTimer.count >= 5)
				{
					// nBlackState becomes ATTACK, so initData gives the ball to the hole unless
					// the hole is in ATTACK, in which case the black gets it.
					nBlackState = ATTACK;
					initData();
				}
			}
			
			//홀이 공격중일때 그리는 순서 결정
			else if((nHoleState == ATTACK) || (nHoleState == AJUMP) || (nHoleState == FREE))
			{
				// Layering for the hole's possession: the sprite lower on screen (larger y) is
				// drawn last so it overlaps the one behind. Facing up or not at all, the ball goes
				// before the hole so the body covers it; facing down or sideways it goes after.
				// The black is drawn only in PLAY.
				if((nHoleDir == NONE)||(nHoleDir == UP)||(nHoleDir == UPLEFT)||(nHoleDir == UPRIGHT))
				{
					if(nHoleY > nBlackY)
					{
						if(nGameState == PLAY)
							drawBlack(g);
						drawBall(g);
						drawHole(g);
					}
					else
					{
						drawBall(g);
						drawHole(g);
						if(nGameState == PLAY)
							drawBlack(g);
					}
				}
				else
				{
					if(nHoleY > nBlackY)
					{
						if(nGameState == PLAY)
							drawBlack(g);
						drawHole(g);
						drawBall(g);
					}
					else
					{
						drawHole(g);
						drawBall(g);
						if(nGameState == PLAY)
							drawBlack(g);
					}
				}
				
				// The gauge is drawn last so it sits on top while the hole waits to throw.
				if((nHoleState == FREE)&&(nBallState != SHOOT))
					drawGauge(g);
			}
			
			
			//찰리가 공격중일때 그리는 순서 결정
			else if((nBlackState == ATTACK) || (nBlackState == AJUMP) || (nBlackState == FREE))
			{
				// Same layering rules for the black's possession.
				if((nBlackDir == NONE)||(nBlackDir == UP)||(nBlackDir == UPLEFT)||(nBlackDir == UPRIGHT))
				{
					if(nHoleY > nBlackY)
					{
						drawBall(g);
						if(nGameState == PLAY)
							drawBlack(g);
						drawHole(g);
					}
					else
					{
						drawHole(g);
						drawBall(g);
						if(nGameState == PLAY)
							drawBlack(g);
					}
				}
				else
				{
					if(nHoleY > nBlackY)
					{
						if(nGameState == PLAY)
							drawBlack(g);
						drawBall(g);
						drawHole(g);
					}
					else
					{
						drawHole(g);
						if(nGameState == PLAY)
							drawBlack(g);
						drawBall(g);
					}
				}
			}
	
		}
		
		//하프타임 처리
		else if(nGameState == HALFTIME)
		{
			drawBG(g);
			drawHalf(g);
		}
		
		//덩크 미니게임 처리
		else if(nGameState == BONUS2)
		{
			// Dunk mini game: there is no black, and drawHole moves the hole here because its
			// movement check accepts BONUS2.
			drawBG(g);
			drawScore(g);
			drawTime(g);
			drawBall(g);
			drawHole(g);
			
			// Any state other than ATTACK or AJUMP is a finished attempt. After the banner the
			// hole returns to y 120 with its x kept, and each dunk adds 2.
			if((nHoleState != ATTACK) && (nHoleState != AJUMP))
			{
				if(nHoleState == DUNK)
				{
					g.setColor(255, 155, 55);
					g.fillRect(44, 58, 40, 18);
					g.setColor(0);
					g.drawString("Dunk", 64, 60, Graphics.TOP | Graphics.HCENTER);
				}
				else
				{
					g.setColor(255, 155, 55);
					g.fillRect(44, 58, 40, 18);
					g.setColor(0);
					g.drawString("Fail", 64, 60, Graphics.TOP | Graphics.HCENTER);
				}
				
				if(gameMain.gameTimer.count >= 5)
				{
					if(nHoleState == DUNK)
						nMyScore += 2;
					
					nHoleState = ATTACK;
					nHoleY = 120;
					nHoleDir = NONE;
					nBallY = 115;
					nBallState = DRIBBL;
					nGameState = BONUS2;
				}
			}
		}
		
		//WIN 상태의 처리
		else if((nGameState == WIN))
		{
			// WIN runs in three stages on the timer count: up to 7 the match score, up to 15 the
			// next mini game's instructions, then the setup below.
			if(gameMain.gameTimer.count <= 7)
			{
				g.setColor(222 ,222 ,222);
				g.fillRect(14, 40, 100, 60);
				g.setColor(0);
				g.drawRect(14, 40, 100, 60);
				
				g.drawString("WIN!", 64, 45, Graphics.TOP | Graphics.HCENTER); 
				g.drawString("Your Score : " + nMyScore +"", 64, 65, Graphics.TOP | Graphics.HCENTER); 
				g.drawString("His Score : " + nComScore + "", 64, 85, Graphics.TOP | Graphics.HCENTER); 
			}
			else if(gameMain.gameTimer.count <= 15)
			{
				g.setColor(222 ,222 ,222);
				g.fillRect(14, 40, 100, 60);
				
				// Only levels below 5 lead to a mini game.
				if(nLevel < 5) 
				{
					g.fillRect(30, 10, 68, 20);
					g.setColor(0);
					g.drawRect(30, 10, 68, 20);
					g.drawString("Mini Game", 64, 14, Graphics.TOP | Graphics.HCENTER);
				}
				
				g.drawRect(14, 40, 100, 60);
				
				if((nLevel == 1) || (nLevel == 3))
				{
					g.drawString("Shoot three", 64, 45, Graphics.TOP | Graphics.HCENTER);
					g.drawString("point within", 64, 65, Graphics.TOP | Graphics.HCENTER);
					g.drawString("limited time", 64, 85, Graphics.TOP | Graphics.HCENTER);
				}
				else if((nLevel == 2) || (nLevel == 4))
				{
					g.drawString("Dunk forward mo-", 64, 45, Graphics.TOP | Graphics.HCENTER);
					g.drawString("ving rim within", 64, 65, Graphics.TOP | Graphics.HCENTER);
					g.drawString("limited time", 64, 85, Graphics.TOP | Graphics.HCENTER);
					
				}
				else if(nLevel >= 5)
				{
					g.setColor(255 ,155 ,55);
					g.fillRect(44, 58, 40, 18);
					g.setColor(0);
					g.drawString("Win", 64, 60, Graphics.TOP | Graphics.HCENTER); 
				}
			}
			else 
			{
				// Levels 1 and 3 go to the shot mini game, 2 and 4 to the dunk mini game, and 5 or
				// more to LOSE, which ends the run and opens the score board.
				if((nLevel == 1)||(nLevel == 3))
				{
					nHoleX = 10;
					nHoleY = 70;
					nHoleDir = RIGHT;
					
					nTime = 60;
					nATime = 60;
					
					nBallX = 15;
					nBallY = 70;
					
					nGameState = BONUS;
				}
				else if((nLevel == 2)||(nLevel == 4))
				{
					nHoleX = 64;
					nHoleY = 120;
					nHoleDir = NONE;
					
					nTime = 90;
					nATime = 90;
					
					nBallX = 64;
					nBallY = 115;
					
					nGameState = BONUS2;
				}
				else if(nLevel >= 5)
				{
					//여기서 게임을 종결한다..
					nGameState = LOSE;
				}
				
				nHalf = 0;
				
				// The level rises even when the run is ending; halves and scores restart, and the
				// hole starts attacking with the black defending.
				nLevel++;
				nHoleState = ATTACK;
				nBallState = DRIBBL;
					
				nBlackState = DEFENCE;
				
				gameMain.gameTimer.dribble = 9;
				gameMain.gameTimer.count = 0;
		
				// Match scores restart at 0, so the mini games count their own points in nMyScore.
				nMyScore = 0;
				nComScore = 0;
			}	
		}

		//LOSE 상태의 처리
		else if(nGameState == LOSE)
		{
			// Shows the banner through count 5, then ends the run.
			if(gameMain.gameTimer.count <= 5)
			{
				g.setColor(255, 155, 55);
				g.fillRect(44, 58, 40, 18);
				g.setColor(0);
				g.drawString("Lose", 64, 60, Graphics.TOP | Graphics.HCENTER);
			}
			else
			{
				// The level's points are added to the running total before scoreCal runs.
				gameMain.totalScore += nMyScore;
				gameMain.scoreCal();
				
				//여기서 게임을 종결한다..
				gameMain.gameTimer.cancel();
				// The timer is cancelled before its reference is cleared; afterwards gameTimer and
				// gameImg are null, so nothing later in this branch may touch them.
				gameMain.gameTimer = null;
				gameMain.gameCanvas = null;
				gameMain.gameImg = null;
				gameMain.resumeFlag = false;
				
				
				// The score board is created on first use and then shown.
				if (gameMain.scoreBoard==null)
					gameMain.scoreBoard = new ScoreBoard(gameMain);
				gameMain.display.setCurrent(gameMain.scoreBoard);
			}
		}
		
		//PAUSE 상태의 처리
		else if(nGameState == PAUSE)
		{
			//pause 를 보여준다.
			
			g.setColor(200, 100, 0);
			// Only the banner is drawn; since no draw helper runs, positions and the opponent's
			// logic stay frozen until unpaused.
			g.fillRect(44, 63, 40, 18);
			
			g.setColor(0,0,255);
			g.drawString("Pause", 64, 65, Graphics.TOP | Graphics.HCENTER);
		}
	}
	
	/**
	 * Draws the court and the rim. In the dunk mini game the rim steps through x 53, 56, 59, 62,
	 * 65 as count%5 goes 0..4; count%5 equal to 2, the x 59 frame, is the only one keyPressed
	 * accepts as a dunk.
	 */
	private void drawBG(Graphics g) //게임 배경그림 그려주기
	{
		g.drawImage(gameMain.gameImg.bg, 0, 0, Graphics.TOP|Graphics.LEFT);
		if(nGameState != BONUS2)
			g.drawImage(gameMain.gameImg.ring_1, 58, 34, Graphics.TOP | Graphics.LEFT);
		else
		{
			//덩크 미니게임에서는 림이 좌우로 움직인다.
			if((gameMain.gameTimer.count % 5) == 0)
				g.drawImage(gameMain.gameImg.ring_1, 53, 34, Graphics.TOP | Graphics.LEFT);
			else if((gameMain.gameTimer.count % 5) == 1)
				g.drawImage(gameMain.gameImg.ring_1, 56, 34, Graphics.TOP | Graphics.LEFT);
			else if((gameMain.gameTimer.count % 5) == 2)
				g.drawImage(gameMain.gameImg.ring_1, 59, 34, Graphics.TOP | Graphics.LEFT);
			else if((gameMain.gameTimer.count % 5) == 3)
				g.drawImage(gameMain.gameImg.ring_1, 62, 34, Graphics.TOP | Graphics.LEFT);
			else if((gameMain.gameTimer.count % 5) == 4)
				g.drawImage(gameMain.gameImg.ring_1, 65, 34, Graphics.TOP | Graphics.LEFT);
		}	
	}
	
	/**
	 * Draws the tournament bracket with both players and a round title for levels 1 to 5; any
	 * other level gets no title.
	 */
	private void drawChart(Graphics g) 
	{	
		g.setColor(222 ,222 ,222);
		g.fillRect(24, 40, 80, 70);
		
		g.setColor(255, 0, 0);
		g.drawRect(34, 90, 1, 20);
		g.drawRect(93, 90, 1, 20);
		
		//바닥
		g.setColor(0);
		g.fillRect(0, 132, 120, 20);

		g.drawRect(24, 40, 80, 70);
		
		g.drawLine(64, 90, 64, 60);
		g.drawLine(64, 60, 103, 60);
		g.drawLine(34, 90, 94, 90);
		 
		g.drawImage(gameMain.gameImg.hole_af, 31, 68, Graphics.TOP | Graphics.LEFT);
		
		g.drawImage(gameMain.gameImg.black_af, 97, 68, Graphics.TOP | Graphics.RIGHT);
		
		if(nLevel == 1)
		{
			g.drawString("Round of 32", 64, 43, Graphics.TOP | Graphics.HCENTER);
		}
		else if(nLevel == 2)
		{
			g.drawString("Round of 16", 64, 43, Graphics.TOP | Graphics.HCENTER);
		}
		else if(nLevel == 3)
		{
			g.drawString("Quarterfinal", 64, 43, Graphics.TOP | Graphics.HCENTER);
		}
		else if(nLevel == 4)
		{
			g.drawString("Semifinal", 64, 43, Graphics.TOP | Graphics.HCENTER);
		}
		else if(nLevel == 5)
		{
			g.drawString("Final", 64, 43, Graphics.TOP | Graphics.HCENTER);
		}
		
		
	}
	
	/**
	 * Each score is two digit images, tens then ones: 23 draws num[2] at x 15 and num[3] at x 21.
	 */
	private void drawScore(Graphics g) //점수판 그려주기.
	{
		//"S","C" 그려주기
		g.drawImage(gameMain.gameImg.score, 4, 2, Graphics.TOP | Graphics.LEFT);
		
		//점수
		g.drawImage(gameMain.gameImg.num[nMyScore/10], 15, 4, Graphics.TOP | Graphics.LEFT);
		g.drawImage(gameMain.gameImg.num[nMyScore%10], 21, 4, Graphics.TOP | Graphics.LEFT);
		
		g.drawImage(gameMain.gameImg.num[nComScore/10], 31, 4, Graphics.TOP | Graphics.LEFT);
		g.drawImage(gameMain.gameImg.num[nComScore%10], 37, 4, Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Draws nTime as m:ss and nATime as two digits, e.g. nTime 75 draws num[1], num[1], num[5] for
	 * 1:15. The two buttons mark who attacks: button_2 for a side in ATTACK or AJUMP, button_1
	 * otherwise.
	 */
	private void drawTime(Graphics g) //시간 그려주기,
	{
		g.drawImage(gameMain.gameImg.time, 75, 1, Graphics.TOP | Graphics.LEFT);
		
		//전체시간
		g.drawImage(gameMain.gameImg.num[nTime/60], 54, 4, Graphics.TOP | Graphics.LEFT);
		g.drawImage(gameMain.gameImg.num[(nTime%60/10)], 62, 4, Graphics.TOP | Graphics.LEFT);
		g.drawImage(gameMain.gameImg.num[nTime%10], 68, 4, Graphics.TOP | Graphics.LEFT);
		
		g.setColor(0);
		//:
		g.drawLine(60, 5, 60, 6);
		g.drawLine(60, 8, 60, 9);
		
		//공격 시간
		g.drawImage(gameMain.gameImg.num[nATime/10], 110, 4, Graphics.TOP | Graphics.LEFT);
		g.drawImage(gameMain.gameImg.num[nATime%10], 116, 4, Graphics.TOP | Graphics.LEFT);
		
		//ATTACK OR DEFENCE
		if((nHoleState == ATTACK) || (nHoleState == AJUMP))
			g.drawImage(gameMain.gameImg.button_2, 91, 2, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(gameMain.gameImg.button_1, 91, 2, Graphics.TOP | Graphics.LEFT);
		
		if((nBlackState == ATTACK) || (nBlackState == AJUMP))
			g.drawImage(gameMain.gameImg.button_2, 91, 9, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(gameMain.gameImg.button_1, 91, 9, Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Draws the hole's sprite for its state and facing, then, in PLAY and BONUS2, moves it 4
	 * pixels along nHoleDir. The direction is sticky: the hole keeps moving each paint until a key
	 * changes it or a bound stops it.
	 */
	private void drawHole(Graphics g) //홀
	{
		if(nHoleState == ATTACK)
		{
			if((nHoleDir == NONE)|| (nHoleDir == UP)||(nHoleDir == UPLEFT)||(nHoleDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.hole_ab, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nHoleDir == DOWN)||(nHoleDir == DOWNLEFT)||(nHoleDir == DOWNRIGHT))	
				g.drawImage(gameMain.gameImg.hole_af, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			else if(nHoleDir == LEFT)	
				g.drawImage(gameMain.gameImg.hole_al, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			else if(nHoleDir == RIGHT)	
				g.drawImage(gameMain.gameImg.hole_ar, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
		}
		else if(nHoleState == AJUMP)
		{
			// Jump sprites rise by countH while the shadow stays at y+7. Jumping below y 90 or
			// outside x 50..70 also sets nHoleDir to NONE, which ends the sideways drift.
			if(nHoleY >= 90)	
			{
				g.drawImage(gameMain.gameImg.shadow, nHoleX, nHoleY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				g.drawImage(gameMain.gameImg.hole_jb, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				
				nHoleDir = NONE; 
			}
			else if(nHoleX >= 70)	
			{
				g.drawImage(gameMain.gameImg.shadow, nHoleX, nHoleY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자	
				g.drawImage(gameMain.gameImg.hole_jl, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				
				nHoleDir = NONE; 
			}
			else if(nHoleX <= 50)	
			{
				g.drawImage(gameMain.gameImg.shadow, nHoleX, nHoleY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				g.drawImage(gameMain.gameImg.hole_jr, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			
				nHoleDir = NONE; 
			}
			else
			{
				g.drawImage(gameMain.gameImg.shadow, nHoleX, nHoleY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				if((nHoleDir == UP)||(nHoleDir == UPLEFT)||(nHoleDir == UPRIGHT))
				{
					if(nBallX > nHoleX) 
					{
						g.drawImage(gameMain.gameImg.hole_jbr, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
					}
					else if(nBallX < nHoleX)	
					{
						g.drawImage(gameMain.gameImg.hole_jbl, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
					}
					else
					{
						g.drawImage(gameMain.gameImg.hole_jb, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
					}
				}
				else
				{
					g.drawImage(gameMain.gameImg.hole_jb, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				}
				
			}
		}
		else if(nHoleState == DEFENCE)
		{
			if((nHoleDir == UP)||(nHoleDir == UPLEFT)||(nHoleDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.hole_db, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nHoleDir == NONE)||(nHoleDir == DOWN)||(nHoleDir == DOWNLEFT)||(nHoleDir == DOWNRIGHT))	
			{
				g.drawImage(gameMain.gameImg.hole_af, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nHoleDir == LEFT)	
			{
				g.drawImage(gameMain.gameImg.hole_dl, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nHoleDir == RIGHT)	
			{
				g.drawImage(gameMain.gameImg.hole_dr, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		else if(nHoleState == DJUMP)
		{
			g.drawImage(gameMain.gameImg.shadow, nHoleX, nHoleY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
			
			if((nHoleDir == DOWN)||(nHoleDir == NONE)||(nHoleDir == DOWNLEFT)||(nHoleDir == DOWNRIGHT))
			{
				if(nBlackX < nHoleX)	
					g.drawImage(gameMain.gameImg.hole_jfl, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.hole_jfr, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nHoleDir == LEFT)	
			{
				g.drawImage(gameMain.gameImg.hole_jl, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nHoleDir == RIGHT)	
			{
				g.drawImage(gameMain.gameImg.hole_jr, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nHoleDir == UP)||(nHoleDir == UPLEFT)||(nHoleDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.hole_jb, nHoleX, nHoleY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			}	
		}
		else if(nHoleState == FREE)		
		{	
			g.drawImage(gameMain.gameImg.hole_ab, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
		}
		else if(nHoleState == CHARGE)
		{
			g.drawImage(gameMain.gameImg.hole_dr, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
		}
		else if((nHoleState == GOAL)||(nHoleState == NOGOAL))
		{
			g.drawImage(gameMain.gameImg.hole_db, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
		}
		
		// No movement while taking a free throw, fouling or jumping to block. Each step checks the
		// bound before moving, so the hole can pass it by up to 2 pixels: from x 64 moving left it
		// goes 12, then 8, and stops; moving up from y 110 it stops at 70.
		if((nHoleState != FREE) && (nHoleState != CHARGE)&&(nHoleState != DJUMP)&&(nGameState == PLAY || (nGameState == BONUS2)))
		{ 
			if((nHoleDir == UP)&&(nHoleY > 70)) nHoleY -= 4; 
			else if((nHoleDir == DOWN)&&(nHoleY < 118)) nHoleY += 4;
			else if((nHoleDir == LEFT)&&(nHoleX > 10)) nHoleX -= 4;
			else if((nHoleDir == RIGHT)&&(nHoleX < 118)) nHoleX += 4;
			else if((nHoleDir == UPLEFT) &&(nHoleX > 10) && (nHoleY > 70))
			{
				nHoleX -= 4;
				nHoleY -= 4;
			}
			else if((nHoleDir == UPRIGHT)&&(nHoleX < 118) && (nHoleY > 70))
			{
				nHoleX += 4;
				nHoleY -= 4;
			}
			else if((nHoleDir == DOWNLEFT)&&(nHoleX > 10) && (nHoleY < 118))
			{
				nHoleX -= 4;
				nHoleY += 4;
			}
			else if((nHoleDir == DOWNRIGHT)&&(nHoleX < 118) && (nHoleY < 118))
			{
				nHoleX += 4;
				nHoleY += 4;
			}
		}
	}
	
	/**
	 * Draws the black and runs its computer logic for the current state: mark the hole in DEFENCE,
	 * follow a two-leg route and then jump in ATTACK, and release free throws in FREE.
	 */
	private void drawBlack(Graphics g) //찰리브라운
	{
		if(nBlackState == DEFENCE) 
		{
			if((nBlackDir == DOWN)||(nBlackDir == NONE)||(nBlackDir == DOWNLEFT)||(nBlackDir == DOWNRIGHT))
			{
				g.drawImage(gameMain.gameImg.black_af, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == LEFT)	
			{
				g.drawImage(gameMain.gameImg.black_dl, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == RIGHT)	
			{
				g.drawImage(gameMain.gameImg.black_dr, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nBlackDir == UP)||(nBlackDir == UPLEFT)||(nBlackDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.black_db, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			
			// Faces left or right when within 9 pixels of the hole vertically, otherwise up or
			// down toward it.
			if((nBlackX > nHoleX) && ((nBlackY - nHoleY < 10 )&&( nBlackY - nHoleY > -10))) 
				nBlackDir = LEFT;
			else if((nBlackX < nHoleX) && ((nBlackY - nHoleY < 10) && (nBlackY - nHoleY > -10))) 
				nBlackDir = RIGHT;
			else if(nBlackY > nHoleY) 
				nBlackDir = UP;
			else if(nBlackY < nHoleY) 
				nBlackDir = DOWN;
			
			//홀이 림에 가까울수록 더 바짝 붙는다.
			if(nHoleX > 64)
			{
				// Horizontal marking keeps the black on the centre side of the hole: left of it
				// when nHoleX > 64, right of it when below 64, and no step when exactly 64. The
				// allowed gap grows as the hole goes up: about 5 pixels below y 90, 10 below y 80,
				// otherwise 15.
				if((nBlackX < nHoleX - 5) && (nHoleY > 90)) nBlackX += 4;
				else if(nBlackX >= nHoleX ) nBlackX -= 4;
				else if((nBlackX < nHoleX - 10) && (nHoleY > 80)) nBlackX += 4;
				else if((nBlackX < nHoleX - 15 ) && (nHoleY <= 80)) nBlackX += 4;
					
			}
			else if(nHoleX < 64)
			{
				if(nBlackX <= nHoleX ) nBlackX += 4;
				else if((nBlackX > nHoleX + 5)&& (nHoleY > 90)) nBlackX -= 4;
				else if((nBlackX > nHoleX + 10)&& (nHoleY > 80)) nBlackX -= 4;
				else if((nBlackX > nHoleX + 15)&& (nHoleY <= 80)) nBlackX -= 4; 
			}
				
			// Once the hole is below y 75, the black keeps 15 to 20 pixels above it, only stepping
			// up while its own y is over 70, and it does not step down during READY.
			if((nHoleY - 65) > 10)
			{
				if((nBlackY < nHoleY - 20) && (nGameState != READY))	   nBlackY += 4; 
				else if((nBlackY > nHoleY - 15)&& (nBlackY > 70)) nBlackY -= 4;
			}
			
			// A jump by the attacking hole is answered with a defensive jump.
			if(nHoleState == AJUMP)
				  nBlackState = DJUMP;
		}
		else if(nBlackState == DJUMP)
		{	
			g.drawImage(gameMain.gameImg.shadow, nBlackX, nBlackY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
			
			if((nBlackDir == DOWN)||(nBlackDir == NONE)||(nBlackDir == DOWNLEFT)||(nBlackDir == DOWNRIGHT))
			{	
				if(nBlackX > nHoleX)	
					g.drawImage(gameMain.gameImg.black_jfl, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.black_jfr, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == LEFT)	
			{
				g.drawImage(gameMain.gameImg.black_jl, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == RIGHT)	
			{
				g.drawImage(gameMain.gameImg.black_jr, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nBlackDir == UP)||(nBlackDir == UPLEFT)||(nBlackDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.black_jb, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		else if(nBlackState == ATTACK)
		{
			if((nBlackDir == UP)|| (nBlackDir == NONE)||(nBlackDir == UPLEFT)||(nBlackDir == UPRIGHT))
			{
				g.drawImage(gameMain.gameImg.black_ab, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if((nBlackDir == DOWN)||(nBlackDir == DOWNLEFT)||(nBlackDir == DOWNRIGHT))	
			{
				g.drawImage(gameMain.gameImg.black_af, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == LEFT)	
			{
				g.drawImage(gameMain.gameImg.black_al, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackDir == RIGHT)	
			{
				g.drawImage(gameMain.gameImg.black_ar, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			}
				
			//패턴 1:왼쪽 2:왼쪽위 3:위 4:오른쪽위 5:오른쪽
			if((nPattern1 == 0)&&(nBallState == DRIBBL ))
			{ 
				// The first ATTACK paint after initData picks leg one: nextInt()%3+3 gives
				// direction 1..5 and nextInt()%13+13 a length of 1..25. Later paints step 4 pixels
				// along it until the limit measured from x 64 or y 110 is reached.
				nPattern1 = rand.nextInt()%3 + 3;
				nLength1 = rand.nextInt()%13+13;
			}
			else if(nBallState == DRIBBL)
			{	
				if((nPattern1 == 1) && ( nBlackX > 64-nLength1))
				{ 
					nBlackX -= 4; 
					nBlackDir = LEFT;
				}
				else if((nPattern1 == 2) && ( nBlackX > 64-nLength1))
				{
					nBlackX -= 4;
					nBlackY -= 4;
					nBlackDir = UPLEFT;
				}
				else if((nPattern1 == 3) && (nBlackY > 110-nLength1))
				{
					nBlackY -= 4;
					nBlackDir = UP;
				}
				else if((nPattern1 == 4) && (nBlackX < 64+nLength1))
				{
					nBlackX += 4;
					nBlackY -= 4;
					nBlackDir = UPRIGHT;	
				}
				else if((nPattern1 == 5) && (nBlackX < 64+nLength1))
				{
					nBlackX += 4;
					nBlackDir = RIGHT;	
				}
				else if(nPattern2 == 0)
				{
				    // Leg two keeps to the same side: after 1 or 2 it is 1..3, after 4 or 5 it is
				    // 3..5, after 3 any of 1..5. When leg two's limit is reached the black
				    // switches to AJUMP.
				    if((nPattern1 == 1)||(nPattern1 == 2)) 
				    	nPattern2 = rand.nextInt()%2+2;
				    else if((nPattern1 == 4)||(nPattern1 == 5)) 
				    	nPattern2 = rand.nextInt()%2+4;
				    else
				    	nPattern2 = rand.nextInt()%3 + 3;
				    	
				    nLength2 = rand.nextInt()%13+13;
				}
				
				if(nPattern2 != 0)
				{
					// After a sideways first leg, leg two's limit adds both lengths, e.g. left 10
					// then left 8 stops once x is 46 or less.
					if((nPattern1 == 1) || 
					   (nPattern1 == 2)||
					   (nPattern1 == 4) || 
					   (nPattern1 == 5))
					{
						if((nPattern2 == 1) && ( nBlackX > 64-nLength1-nLength2))
						{ 
								nBlackX -= 4; 
								nBlackDir = LEFT;
						}
						else if((nPattern2 == 2) && ( nBlackX > 64-nLength1-nLength2))
						{
								nBlackX -= 4;
								nBlackY -= 4;
								nBlackDir = UPLEFT;
						}
						else if((nPattern2 == 3) && (nBlackY > 110-nLength1-nLength2))
						{
								nBlackY -= 4;
								nBlackDir = UP;
						}
						else if((nPattern2 == 4) && (nBlackX < 64 + nLength1 + nLength2))
						{
								nBlackX += 4;
								nBlackY -= 4;
								nBlackDir = UPRIGHT;	
						}
						else if((nPattern2 == 5) && (nBlackX < 64 + nLength1 + nLength2))
						{
								nBlackX += 4;
								nBlackDir = RIGHT;	
						}
						else 
						{
								nBlackState = AJUMP;
								gameEffects.eachSound(4);
						}
					}
					else
					{
						// After a straight-up first leg, sideways limits use only nLength2.
						if((nPattern2 == 1) && ( nBlackX > 64-nLength2))
						{ 
								nBlackX -= 4; 
								nBlackDir = LEFT;
						}
						else if((nPattern2 == 2) && ( nBlackX > 64-nLength2))
						{
								nBlackX -= 4;
								nBlackY -= 4;
								nBlackDir = UPLEFT;
						}
						else if((nPattern2 == 3) && (nBlackY > 110-nLength1-nLength2))
						{
								nBlackY -= 4;
								nBlackDir = UP;
						}
						else if((nPattern2 == 4) && (nBlackX < 64 + nLength2))
						{
								nBlackX += 4;
								nBlackY -= 4;
								nBlackDir = UPRIGHT;	
						}
						else if((nPattern2 == 5) && (nBlackX < 64 + nLength2))
						{
								nBlackX += 4;
								nBlackDir = RIGHT;
						}
						else 
						{ 
							  nBlackState = AJUMP;
							  gameMain.gameTimer.countB = 0;
							  
							  gameEffects.eachSound(4);
						}
					}
				}
			}
		}	
		else if(nBlackState == AJUMP)
		{
			// The black's jump is drawn like the hole's: sprite lifted by countB, and facing
			// cleared below y 90 or outside x 50..70.
			if(nBlackY >= 90)	
			{
				g.drawImage(gameMain.gameImg.shadow, nBlackX, nBlackY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				g.drawImage(gameMain.gameImg.black_jb, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				
				nBlackDir = NONE; 
			}
			else if(nBlackX >= 70)	
			{
				g.drawImage(gameMain.gameImg.shadow, nBlackX, nBlackY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				g.drawImage(gameMain.gameImg.black_jl, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
					
				nBlackDir = NONE; 
			}
			else if(nBlackX <= 50)	
			{
				g.drawImage(gameMain.gameImg.shadow, nBlackX, nBlackY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				g.drawImage(gameMain.gameImg.black_jr, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			
				nBlackDir = NONE; 
			}
			else
			{	
				g.drawImage(gameMain.gameImg.shadow, nBlackX, nBlackY+7, Graphics.VCENTER|Graphics.HCENTER);  //그림자
				if((nBlackDir == UP)||(nBlackDir == UPLEFT)||(nBlackDir == UPRIGHT))
				{
					if(nBallX > nBlackX) 
					{
						g.drawImage(gameMain.gameImg.black_jbr, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
					}
					else if(nBallX < nBlackX)	
					{
						g.drawImage(gameMain.gameImg.black_jbl, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
					}
					else
					{
						g.drawImage(gameMain.gameImg.black_jb, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
					}
				}
				else
				{
					g.drawImage(gameMain.gameImg.black_jb, nBlackX, nBlackY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				}	
			}
		}		
		else if(nBlackState == FREE)
		{
			// Throws on its own when the timer count is 4; the foul branch in paint set count to 0
			// beforehand.
			g.drawImage(gameMain.gameImg.black_ab, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
			
			if(gameMain.gameTimer.count == 4)
			{
				nBallState = SHOOT;
				gameMain.gameTimer.dribble = 0;
					
				nBallY = nBlackY - 4;
				
				//레벨이 높을수록 자유투 성공 확률이 높아진다.
				int nTemp = rand.nextInt()%(6-nLevel);
				
				// Of the three targets, only 60 is a multiple of 6. At nLevel 1 the remainder
				// spans -4..4: -1..1 give 60, 2..4 give 64, and -4..-2 give 68. The span
				// narrows as the level rises, and from nLevel 4 every throw scores. nLevel 6
				// would divide by zero.
				if( 0 == nTemp || 1 == nTemp || -1 == nTemp) 
					nBallX = 60;
				else if(nTemp > 0) 
					nBallX = 64;
				else if(nTemp < 0) 
					nBallX = 68;
				
				bFreeCount = bFreeCount?false:true;
			}
		}
		else if(nBlackState == CHARGE)
		{
			g.drawImage(gameMain.gameImg.black_dr, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
		}
		else if((nBlackState == GOAL)||(nBlackState == NOGOAL))
		{
			g.drawImage(gameMain.gameImg.black_db, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
		}
	}
		
	/**
	 * While dribbling, places the ball 5 pixels to the side the attacker faces, with up or down
	 * only aligning y, and bounces it 3 pixels lower on odd dribble values; while shooting, plays
	 * the flight and judges it.
	 */
	private void drawBall(Graphics g) //공 그려주기,, 
	{
		if(nBallState == DRIBBL )  // 공을 드리블하고 있을때
		{	
			if((nHoleState == ATTACK) || (nHoleState == AJUMP))	
			{	
				if((nHoleDir == LEFT)||(nHoleDir == UPLEFT)||(nHoleDir == DOWNLEFT))
				{
						nBallX = nHoleX - 5;
					    nBallY = nHoleY;
				}
				else if((nHoleDir == RIGHT)||(nHoleDir == UPRIGHT)||(nHoleDir == DOWNRIGHT))
				{
						nBallX = nHoleX + 5;
					    nBallY = nHoleY;
				}
				else if((nHoleDir == UP)||(nHoleDir == DOWN))
					nBallY = nHoleY;
			}
			else if(nBlackState == ATTACK)
			{
				if((nBlackDir == LEFT)||(nBlackDir == UPLEFT)||(nBlackDir == DOWNLEFT))
				{
						nBallX = nBlackX - 5;
						nBallY = nBlackY;
				}
				else if((nBlackDir == RIGHT)||(nBlackDir == UPRIGHT)||(nBlackDir == DOWNRIGHT))
				{
						nBallX = nBlackX + 5;
					    nBallY = nBlackY;
				}
				else if((nBlackDir == UP)||(nBlackDir == DOWN))
					nBallY = nBlackY;
			}		
			
			//and drawing
			if(nHoleState == ATTACK) 
			{
				if(((gameMain.gameTimer.dribble % 2) != 0 )&&(nHoleState != AJUMP))
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY+3, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nHoleState == AJUMP) 
			{
				// The airborne ball follows the jumper lifted by countH, shifted 5 pixels toward
				// the middle near the side edges.
				if(nHoleY >= 90) 
					g.drawImage(gameMain.gameImg.ball_1, nHoleX, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else if(nHoleX >= 70) 
					g.drawImage(gameMain.gameImg.ball_1, nHoleX-5, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else if(nHoleX <= 50) 
					g.drawImage(gameMain.gameImg.ball_1, nHoleX+5, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else if((nHoleDir != UP)&&(nHoleDir != UPLEFT)&&(nHoleDir != UPRIGHT))
					g.drawImage(gameMain.gameImg.ball_1, nHoleX, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else if((nBallX > nHoleX))
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else if((nBallX < nHoleX))
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.ball_1, nHoleX, nBallY-gameMain.gameTimer.countH, Graphics.VCENTER|Graphics.HCENTER);
			}
			
			if(nBlackState == ATTACK)
			{
				if(((gameMain.gameTimer.dribble % 2) != 0 )&&(nBlackState != AJUMP))  
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY+3, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(nBlackState == AJUMP) 
			{
				if(nBlackY >= 90) 
					g.drawImage(gameMain.gameImg.ball_1, nBlackX, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else if(nBlackX >= 70) 
					g.drawImage(gameMain.gameImg.ball_1, nBlackX-5, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else if(nBlackX <= 50) 
					g.drawImage(gameMain.gameImg.ball_1, nBlackX+5, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else if((nBlackDir != UP)&&(nBlackDir != UPLEFT)&&(nBlackDir != UPRIGHT))
					g.drawImage(gameMain.gameImg.ball_1, nBlackX, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else if((nBallX > nBlackX))
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else if((nBallX < nBlackX))
					g.drawImage(gameMain.gameImg.ball_1, nBallX, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
				else
					g.drawImage(gameMain.gameImg.ball_1, nBlackX, nBallY-gameMain.gameTimer.countB, Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		else if(nBallState == SHOOT)  //공을 슛 했을때!
		{			
			// Frame 1 shows the ball at the jumper's head; frames 2 to 4 carry it toward (64,23),
			// and 5 to 7 drop it 5 pixels a frame. E.g. from (48,96): frame 2 at (50,72), frame 3
			// at (53,48), frame 4 at (56,23).
			if(gameMain.gameTimer.dribble == 1)
			{
				if(nHoleState == AJUMP)
					g.drawImage(gameMain.gameImg.ball_1, nHoleX, nHoleY-4, Graphics.VCENTER|Graphics.HCENTER);
				else if(nBlackState == AJUMP)
					g.drawImage(gameMain.gameImg.ball_1, nBlackX, nBlackY-4, Graphics.VCENTER|Graphics.HCENTER);
			}
			else if(gameMain.gameTimer.dribble == 2) g.drawImage(gameMain.gameImg.ball_1, nBallX+(64-nBallX)/6, nBallY-(nBallY-23)/3, Graphics.VCENTER|Graphics.HCENTER);
			else if(gameMain.gameTimer.dribble == 3) g.drawImage(gameMain.gameImg.ball_1, nBallX+(64-nBallX)/3, nBallY-(nBallY-23)/3*2, Graphics.VCENTER|Graphics.HCENTER);
			else if(gameMain.gameTimer.dribble == 4) g.drawImage(gameMain.gameImg.ball_1, nBallX+(64-nBallX)/2, 23, Graphics.VCENTER|Graphics.HCENTER);
			else if(gameMain.gameTimer.dribble == 5) g.drawImage(gameMain.gameImg.ball_1, nBallX+(64-nBallX)*2/3+(66-nBallX)%2, 28, Graphics.VCENTER|Graphics.HCENTER);
			else if(gameMain.gameTimer.dribble == 6) g.drawImage(gameMain.gameImg.ball_1, nBallX+(64-nBallX)*5/6+(66-nBallX)%3, 33, Graphics.VCENTER|Graphics.HCENTER);
			else if(gameMain.gameTimer.dribble == 7) g.drawImage(gameMain.gameImg.ball_1, 64+(66-nBallX)%6, 38, Graphics.VCENTER|Graphics.HCENTER);
			//goal인지 아닌지 판단..
			else if(gameMain.gameTimer.dribble >= 8)
			{
				// Frame 7 lands at x 64+(66-nBallX)%6, which is exactly 64 when nBallX is a
				// multiple of 6, the same test that scores here: 60 lands at 64 and scores, 56
				// lands at 68 and misses. The result goes to the hole if it is in ATTACK or FREE,
				// otherwise to the black.
				if(nBallX%6 == 0)
				{
					if((nHoleState == ATTACK)||(nHoleState == FREE))
						nHoleState = GOAL;
					else 
						nBlackState = GOAL;
					
					gameEffects.eachSound(5);
				}
				else
				{
					if((nHoleState == ATTACK)||(nHoleState == FREE))
						nHoleState = NOGOAL;
					else 
						nBlackState = NOGOAL;
					
					gameEffects.eachSound(3);	
				}
				// Restarting count starts the 5-count banner wait in paint.
				gameMain.gameTimer.count = 0;
			}
		
		}
	}
	
	/**
	 * Starts a possession away from the side in ATTACK, checking the hole first: that side defends
	 * at y 80 and the other gets the ball at y 110, both at x 64. If neither is in ATTACK only the
	 * ball, facings and clock reset, which is why callers set the scorer to ATTACK first.
	 */
	public void initData() //게임시작전 상태로 초기화 시켜준다.
	{	
		if(nHoleState == ATTACK)
		{
			nHoleState = DEFENCE;
			nBlackState = ATTACK;
			
			nHoleX = 64;
			nHoleY = 80;
			nBlackX = 64 ;
			nBlackY = 110;
		}
		else if(nBlackState == ATTACK)
		{
			nHoleState = ATTACK;
			nBlackState = DEFENCE;
			
			nHoleX = 64 ;
			nHoleY = 110;
			nBlackX = 64 ;
			nBlackY = 80;	
			
			// Clearing the route makes drawBlack choose a new one when the black next attacks.
			nPattern2= 0;
			nPattern1 = 0;
		}
		
		nBallX = 64;
		nBallY = 105;
		
		 nHoleDir = NONE; 
		nBlackDir = NONE;
		nBallState = DRIBBL;
		 
		nATime = 15;			                        
	}
	
	/**
	 * Draws the gauge, the target arrow at x 39+3*nFreePoint and the marker at x 40+3*count. E.g.
	 * target 9 puts the arrow at 66, and pressing at count 9 or 10 scores in keyPressed. At count
	 * 14 the hole throws on its own at 56 or 64, which misses.
	 */
	private void drawGauge(Graphics g) //자유투 게이지 그려주기
	{		
			g.drawImage(gameMain.gameImg.gauge, 38 , 120 , Graphics.TOP|Graphics.LEFT);
			g.drawImage(gameMain.gameImg.arrow, 39+nFreePoint*3 , 119 , Graphics.BOTTOM|Graphics.LEFT);
		
			g.setColor(255, 255, 0);
			
			if(gameMain.gameTimer.count >= 14)
			{
				nBallState = SHOOT;
				gameMain.gameTimer.dribble = 0;
					
				nBallY = nHoleY - 4;
				
				if(0 == rand.nextInt()%2) 
					nBallX = 56;
				else
					nBallX = 64;
			}
			else
			{
				g.drawRect(40+gameMain.gameTimer.count*3, 121, 1, 4);
			}
	}
	
	/**
	 * Halftime: both players walk off 10 pixels per paint until the hole passes x 120 or the black
	 * reaches 0, then nCount waits five more paints. Setting the hole to ATTACK before initData
	 * makes the black start the second half with the ball.
	 */
	private void drawHalf(Graphics g) //하프타임 연출
	{		
		 if (nHoleX < 120 	&& nBlackX > 0)
		 {
			 nHoleX += 10;
			 nBlackX -= 10;
			 
			 g.drawImage(gameMain.gameImg.hole_dr, nHoleX, nHoleY, Graphics.VCENTER|Graphics.HCENTER);
			 
			 g.drawImage(gameMain.gameImg.black_dl, nBlackX, nBlackY, Graphics.VCENTER|Graphics.HCENTER);
		 }
		 else
		 {
			if (nCount <= 0)
			{		
				nGameState = PLAY;
				// nCount is restored so the next halftime waits the full count again.
				nCount = 5;
				nHalf = 1;
				nTime = 90;
				nATime = 15;
				nHoleState = ATTACK;
				nBlackState = DEFENCE;
				
				initData();
			}
			else nCount--; 
		 }
	}
}
