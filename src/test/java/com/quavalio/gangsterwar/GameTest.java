/*
 * Tests the game end to end through the activity under Robolectric. Each test builds a fresh Host,
 * draws frames and taps pixel spots, then checks the renderer's fields and M's. menu and level
 * skip the splash and start a level, and many checks depend on the exact number of frames drawn.
 */
package com.quavalio.gangsterwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game played through Start, on an 800x480 screen; positions are in pixels. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static final String STORE = "https://play.google.com/store/apps/details?id=";

	static Host menu() {
		Host h = new Host();
		h.frames(101);
		return h;
	}

	static Host level() {
		Host h = menu();
		h.tap(640, 300);
		return h;
	}

	/**
	 * Texture fields may be arrays, possibly nested; every element must be non-null too.
	 */
	static void assertLoaded(Object texture) {
		assertNotNull(texture);
		if (texture instanceof Object[])
			for (Object t : (Object[]) texture)
				assertLoaded(t);
	}

	@Test
	public void startLoadsEveryTextureShowsTheSplashThenTheMenuWithMusic() throws Exception {
		Host h = new Host();
		assertTrue(((ViewGroup) h.start.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
		for (Field f : GameRenderer.class.getDeclaredFields())
			if (f.getName().startsWith("mTex_"))
				assertLoaded(f.get(h.gr));
		assertEquals(11, h.gr.mTex_Font.length);
		// The splash lasts exactly 100 frames: after 100 it is still screen 0 with no music, and
		// the 101st frame shows the menu.
		h.frames(100);
		assertEquals(0, M.GameScreen);
		assertNull(M.mMusic);
		h.frames(1);
		assertEquals(4, M.GameScreen);
		assertTrue(M.mMusic.isPlaying());
		assertTrue(M.mMusic.isLooping());
	}

	@Test
	public void menuHighlightsUnderTheFingerAndPlayStartsANewLevel() {
		Host h = menu();
		h.touch("down", 640, 300);
		assertEquals(1, h.gr.mSel);
		h.touch("move", 640, 384);
		assertEquals(2, h.gr.mSel);
		h.touch("move", 400, 240);
		assertEquals(0, h.gr.mSel);
		// Lifting off every button does nothing: no screen change, no page opened and no sound
		// loaded.
		h.touch("up", 400, 240);
		assertEquals(4, M.GameScreen);
		assertTrue(h.opened().isEmpty());
		assertTrue(M.mSamples.isEmpty());
		h.tap(160, 432);
		assertTrue(M.mSamples.containsKey(R.drawable.reload));

		// Leftover values from an earlier game, to show that Play resets them all.
		h.gr.Total_Bullet = 3;
		h.gr.mLife = 5;
		h.gr.mTotal_Dead = 7;
		h.gr.mTotal_Score = 700;
		h.tap(640, 300);
		assertEquals("screen=2 sel=0 bullets=60 life=100 kills=0 score=0 best=0 sound=on", h.state());
		assertEquals(9, Constatnt.TOTAL_OPPONENT);
		assertFalse(M.mMusic.isPlaying());
	}

	@Test
	public void moreOpensTheStorePageFromTheMenuAndTheGameOverScreen() {
		Host h = menu();
		h.tap(640, 384);
		assertEquals(Arrays.asList(STORE + "com.quavalio.fingerprintlock"), h.opened());
		M.GameScreen = 1;
		h.tap(120, 432);
		assertEquals(Arrays.asList(STORE + "com.isports.oldphone"), h.opened());
	}

	@Test
	public void soundButtonTurnsAllSoundOffAndOn() {
		Host h = menu();
		h.tap(60, 432);
		assertFalse(M.setValue);
		assertFalse(M.mMusic.isPlaying());
		h.tap(60, 432);
		assertTrue(M.setValue);
		assertTrue(M.mMusic.isPlaying());
		// The third tap leaves the sound off for the level that follows, where firing must create
		// no gun player and load no effect.
		h.tap(60, 432);

		h.tap(640, 300);
		h.touch("down", 400, 240);
		h.frames(10);
		h.gr.Total_Bullet = 0;
		h.touch("move", 400, 240);
		assertNull(M.mGun);
		assertTrue(M.mSamples.isEmpty());
	}

	@Test
	public void firingAtAnOpponentKillsItScoresAndItRespawns() {
		Host h = level();
		Opponent o = h.gr.mOpponent[0];
		h.touch("down", 400, 312);
		h.touch("move", 400, 312);
		assertTrue(M.mGun.isPlaying());
		h.frames(99);
		assertEquals(0, o.scal, 0);
		// He appears somewhere in frames 100 to 139; with the gun held, 13 more frames leave him 1
		// life and the 14th kills him. Bullets drop by one per 6 frames held: if he appears after
		// 105 frames, 119 frames give 60 - 19 = 41.
		int frames = 99 + h.framesUntil(() -> o.isVisible, 40);
		h.frames(13);
		assertEquals(1, o.mLife);
		assertFalse(o.isDead);
		h.frames(1);
		frames += 14;
		assertTrue(o.isDead);
		assertEquals(1, h.gr.mTotal_Dead);
		assertEquals(100, h.gr.mTotal_Score);
		assertEquals(60 - frames / 6, h.gr.Total_Bullet);
		assertEquals(100, h.gr.mLife);
		h.touch("up", 400, 312);
		assertFalse(M.mGun.isPlaying());
		h.framesUntil(() -> !o.isDead, 60);
		assertFalse(o.isDead);
		assertEquals(3, o.mLife);
		assertEquals(0, o.scal, 0);
	}

	@Test
	public void opponentsFireBackEveryThirtyFramesAndBloodShows() {
		Host h = level();
		h.framesUntil(() -> h.gr.mLife < 100, 200);
		// Each opponent shot takes 1 life and shows a hit for 5 frames, while mTem_Life lags mLife
		// by those frames; the next shot lands 30 frames after the first, as shootLimit sets.
		assertEquals(99, h.gr.mLife);
		assertEquals(1, h.gr.mOpponent[0].buttleimgno);
		assertTrue(M.mSamples.containsKey(R.drawable.g0));
		assertEquals(100, h.gr.mTem_Life);
		h.frames(5);
		assertEquals(99, h.gr.mTem_Life);
		assertEquals(0, h.gr.mOpponent[0].buttleimgno);
		h.frames(24);
		assertEquals(99, h.gr.mLife);
		h.frames(1);
		assertEquals(98, h.gr.mLife);
	}

	@Test
	public void withNoAmmoAPressOnlyClicksAndReloadRefills() {
		Host h = level();
		h.gr.Total_Bullet = 0;
		h.touch("down", 400, 240);
		// With no bullets a press only plays a click: the touch is not held and no gun player is
		// made.
		assertFalse(h.gr.root.isTouch);
		assertNull(M.mGun);
		assertTrue(M.mSamples.containsKey(R.drawable.gearsift));
		h.frames(12);
		assertEquals(0, h.gr.Total_Bullet);
		h.touch("up", 400, 240);
		h.tap(680, 432);
		assertEquals(60, h.gr.Total_Bullet);

		h.gr.Total_Bullet = 1;
		h.touch("down", 400, 240);
		h.frames(12);
		assertEquals(0, h.gr.Total_Bullet);
		assertFalse(h.gr.root.isTouch);
		assertFalse(M.mGun.isPlaying());
	}

	@Test
	public void gameOverShowsTheScoreKeepsTheBestAndReplayStartsANewLevel() {
		Host h = level();
		h.gr.mLife = 1;
		h.gr.mTotal_Score = 300;
		// 160 frames are enough to lose the one life left; the score of 300 becomes the best, and
		// a lower score later leaves it at 300.
		h.frames(160);
		assertEquals(1, M.GameScreen);
		assertEquals(0, h.gr.mLife);
		assertEquals(300, h.gr.mHscore);
		h.tap(680, 432);
		assertEquals("screen=2 sel=0 bullets=60 life=100 kills=0 score=0 best=300 sound=on", h.state());

		h.gr.mLife = 1;
		h.gr.mTotal_Score = 200;
		h.frames(160);
		assertEquals(1, M.GameScreen);
		assertEquals(300, h.gr.mHscore);
	}

	@Test
	public void backOrLeavingPausesPlayAndResumePlaysOn() {
		Host h = menu();
		h.controller.pause();
		assertFalse(M.mMusic.isPlaying());
		h.controller.resume();
		assertTrue(M.mMusic.isPlaying());

		h.tap(640, 300);
		h.frames(10);
		h.back();
		assertEquals(3, M.GameScreen);
		assertFalse(h.start.isFinishing());
		// Frames drawn on the pause screen don't advance the opponent: count stays at the 10
		// frames played before Back.
		h.frames(10);
		assertEquals(10, h.gr.mOpponent[0].count);
		h.tap(400, 240);
		assertEquals(2, M.GameScreen);

		h.touch("down", 400, 300);
		h.leave();
		assertEquals(3, M.GameScreen);
		assertFalse(M.mGun.isPlaying());
		// Back is caught only during play, so on the pause screen it finishes the activity.
		h.back();
		assertTrue(h.start.isFinishing());
	}
}
