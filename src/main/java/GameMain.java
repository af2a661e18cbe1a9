/*
 * Holds the state every screen shares: the display, one Timer for the loading and game tasks, the
 * screens, the images and the sound flag. The five-place best-score table is kept in the record
 * store "score" as record 1, five ints in order. The constructor reads that table, and scoreCal
 * ranks the finished game's totalScore and writes the table back.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

public class GameMain
{
	GameMIDlet		midlet;
	Display			display;
	Timer			timer = new Timer(); // Loading and the GameTimer run on it
	Loading			loading;
	TitleCanvas		titleCanvas;
	GameCanvas		gameCanvas;
	ScoreBoard		scoreBoard;
	GameTimer		gameTimer;
	GameImage		gameImg;
	boolean			soundFlag, resumeFlag;
	int				totalScore, loadingCount;
	// The best totals, best first. -1 marks an empty place.
	int				bestScore[] = { -1, -1, -1, -1, -1 };
	
	public GameMain(GameMIDlet midlet)
	{
		this.midlet = midlet;
		display = Display.getDisplay(midlet);
		soundFlag = true;
		try {
			RecordStore rs = RecordStore.openRecordStore("score", true);
			// An empty store leaves the table all -1, and so does any failure while reading.
			if(rs.getNumRecords() > 0) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
				for(int i = 0; i < bestScore.length; i++) bestScore[i] = in.readInt();
			}
			rs.closeRecordStore();
		} catch (Exception e) {}
		titleCanvas = new TitleCanvas(this);
	}
	
	// totalScore takes its place in the table, and the table is saved.
	void scoreCal()
	{
		// Strict > puts a new total after an equal one. With the table {9,7,5,-1,-1} and a total
		// of 6, the entries 5 and -1 shift down, giving {9,7,6,5,-1}. A total that beats none
		// leaves the table as it was, but the table is still saved.
		for(int i = 0; i < bestScore.length; i++) {
			if(totalScore > bestScore[i]) {
				for(int j = bestScore.length - 1; j > i; j--) bestScore[j] = bestScore[j - 1];
				bestScore[i] = totalScore;
				break;
			}
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			for(int i = 0; i < bestScore.length; i++) out.writeInt(bestScore[i]);
			byte data[] = bytes.toByteArray();
			RecordStore rs = RecordStore.openRecordStore("score", true);
			// The first record added to a store gets ID 1, so every later save overwrites record
			// 1.
			if(rs.getNumRecords() > 0) rs.setRecord(1, data, 0, data.length);
			else rs.addRecord(data, 0, data.length);
			rs.closeRecordStore();
		} catch (Exception e) {}
	}
}
