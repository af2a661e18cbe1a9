import javax.microedition.media.Manager;

public class NokiaGameEffects
{
	// The tone of each effect: 1 dunk, 2 block, 3 miss, 4 jump, 5 goal (MIDI note, ms).
	static final int NOTE[] = { 0, 84, 55, 43, 67, 76 };
	static final int TIME[] = { 0, 300, 150, 300, 80, 200 };
	GameMain gameMain;
	
	public NokiaGameEffects(GameMain gameMain)
	{
		this.gameMain = gameMain;
	}
	
	public void eachSound(int n)
	{
		if(!gameMain.soundFlag) return;
		try {
			Manager.playTone(NOTE[n], TIME[n], 80);
		} catch (Exception e) {} // a phone that cannot play it stays silent
	}
}
