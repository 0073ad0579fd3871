/*
 * Drives one Start activity for the tests and for Play. The constructor resets M's statics, builds
 * the activity and calls the renderer's surface callbacks by hand with GLStandIn's GL; after that,
 * frames, touches and keys all run on the caller's thread. Touches reach the game through the
 * activity's dispatch and the view's touch listener.
 */
package com.quavalio.gangsterwar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, for Play and the tests: launches Start on the 800x480
 * screen of robolectric.properties, does the GL thread's part with the GL stand-in, and hands
 * the game touches, the back key and a pause.
 */
class Host {
	final ActivityController<Start> controller;
	final Start start;
	final GameRenderer gr;
	final GL10 gl = GLStandIn.create();

	Host() {
		// Gives every media source default info, so MediaPlayer.create in M works under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// M's sounds outlive an activity; each run starts with none and the sound on.
		M.mMusic = M.mGun = null;
		M.mPool = null;
		M.mSamples.clear();
		M.setValue = true;
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		gr = start.mGR;
		gr.onSurfaceCreated(gl, null);
		gr.onSurfaceChanged(gl, 800, 480);
	}

	void frames(int n) {
		framesUntil(() -> false, n);
	}

	/** Draws frames until done holds, max at most; returns how many it drew. */
	int framesUntil(BooleanSupplier done, int max) {
		int n = 0;
		// done is checked before each frame, so this returns 0 if done already holds; frames(n)
		// never stops early.
		for (; n < max && !done.getAsBoolean(); n++)
			gr.onDrawFrame(gl);
		return n;
	}

	/** A touch ("down", "move" or "up") at pixel (x, y). */
	void touch(String action, float x, float y) {
		int a = action.equals("down") ? MotionEvent.ACTION_DOWN
				: action.equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, y, 0));
	}

	void tap(float x, float y) {
		touch("down", x, y);
		touch("up", x, y);
	}

	void back() {
		// Both halves are sent because the activity's default Back acts on the key's release;
		// Start claims the press during play.
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void leave() {
		controller.pause().resume();
	}

	String state() {
		return "screen=" + M.GameScreen + " sel=" + gr.mSel + " bullets=" + gr.Total_Bullet + " life=" + gr.mLife
				+ " kills=" + gr.mTotal_Dead + " score=" + gr.mTotal_Score + " best=" + gr.mHscore + " sound="
				+ (M.setValue ? "on" : "off");
	}

	/** The URLs of the activities started since the last call. */
	List<String> opened() {
		List<String> urls = new ArrayList<String>();
		for (Intent i; (i = shadowOf(start).getNextStartedActivity()) != null;)
			urls.add(i.getAction().equals(Intent.ACTION_VIEW) ? String.valueOf(i.getData()) : i.toString());
		return urls;
	}
}
