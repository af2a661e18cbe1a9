/*
 * Loads every picture the game draws from PNG resources under /img once, at construction, and
 * keeps them in package fields for the canvas to draw. The digits go into num by index, so num[d]
 * draws digit d. Each picture that faces the other way is not loaded from a file but made by
 * mirroring its loaded counterpart once the loads are done.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameImage
{
	Image bg, ring_1, score, time, button_1, button_2, shadow, gauge, arrow, ball_1;
	Image num[] = new Image[10];
	Image hole_ab, hole_af, hole_ar, hole_db, hole_dr, hole_jb, hole_jbr, hole_jfl, hole_jr;
	Image black_ab, black_af, black_ar, black_db, black_dr, black_jb, black_jbr, black_jfl, black_jr;
	// These are the images above mirrored left to right, so they face the other side.
	Image hole_al, hole_dl, hole_jbl, hole_jfr, hole_jl;
	Image black_al, black_dl, black_jbl, black_jfr, black_jl;
	
	public GameImage()
	{
		try {
			bg = load("bg");
			ring_1 = load("ring_1");
			score = load("score");
			time = load("time");
			button_1 = load("button_1");
			button_2 = load("button_2");
			shadow = load("shadow");
			gauge = load("gauge");
			arrow = load("arrow");
			ball_1 = load("ball_1");
			// For i = 7 this loads /img/num_7.png.
			for(int i = 0; i < 10; i++) num[i] = load("num_" + i);
			
			hole_ab = load("hole_ab");
			hole_af = load("hole_af");
			hole_ar = load("hole_ar");
			hole_db = load("hole_db");
			hole_dr = load("hole_dr");
			hole_jb = load("hole_jb");
			hole_jbr = load("hole_jbr");
			hole_jfl = load("hole_jfl");
			hole_jr = load("hole_jr");
			
			black_ab = load("black_ab");
			black_af = load("black_af");
			black_ar = load("black_ar");
			black_db = load("black_db");
			black_dr = load("black_dr");
			black_jb = load("black_jb");
			black_jbr = load("black_jbr");
			black_jfl = load("black_jfl");
			black_jr = load("black_jr");
		} catch (IOException e) {}
		
		// Each mirrored picture is made from a source picture, so these steps come after the
		// loads.
		hole_al = mirror(hole_ar);
		hole_dl = mirror(hole_dr);
		hole_jbl = mirror(hole_jbr);
		hole_jfr = mirror(hole_jfl);
		hole_jl = mirror(hole_jr);
		
		black_al = mirror(black_ar);
		black_dl = mirror(black_dr);
		black_jbl = mirror(black_jbr);
		black_jfr = mirror(black_jfl);
		black_jl = mirror(black_jr);
	}
	
	private Image load(String name) throws IOException
	{
		return Image.createImage("/img/" + name + ".png");
	}
	
	private Image mirror(Image img)
	{
		// The whole picture goes through Sprite.TRANS_MIRROR, which flips it about its vertical
		// centre line into a new image of the same size.
		return Image.createImage(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR);
	}
}
