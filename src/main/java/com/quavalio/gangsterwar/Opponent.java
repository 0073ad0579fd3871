/*
 * Plain state for one gunman that other code reads and advances each frame; set starts a fresh
 * life and leaves only shootLimit as it was.
 */
package com.quavalio.gangsterwar;

/** One gunman: where he stands, when he fades in, his lives and his fire. */
public class Opponent {
	float x, y, scal;
	boolean isFront, isVisible, isDead;
	int img_no, count, counterLimit, counter, mLife, strikeCount, buttleimgno;
	/** Frames between two of his shots. */
	int shootLimit = 30;

	/** Starts a new life: hidden, fading in once count reaches counterLimit frames. */
	void set(float x, float y, int counterLimit, boolean isFront, int img_no) {
		this.x = x;
		this.y = y;
		this.counterLimit = counterLimit;
		this.isFront = isFront;
		this.img_no = img_no;
		// He starts with 3 lives and scal 0 until he appears.
		scal = 0;
		count = 0;
		counter = 0;
		strikeCount = 0;
		buttleimgno = 0;
		mLife = 3;
		isVisible = false;
		isDead = false;
	}
}
