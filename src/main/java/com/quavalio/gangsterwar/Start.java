/*
 * Sets up the game activity: it stores the screen's pixel size in M, builds the renderer and the
 * GL view, and sends every touch to the renderer's root handler. Back during play and leaving the
 * app both go through pauseGame, which moves play to the pause screen and stops the gun loop.
 * onResume restarts the menu music only on the menu.
 */
package com.quavalio.gangsterwar;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.google.ads.InterstitialAd;

/** The activity: a full-screen GL view that draws the game and hands it every touch. */
public class Start extends Activity {
	int change;
	InterstitialAd interstitialAds;
	GameRenderer mGR;
	GLSurfaceView mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;
		interstitialAds = new InterstitialAd(this);
		mGR = new GameRenderer(this);
		mView = new GLSurfaceView(this);
		mView.setPreserveEGLContextOnPause(true);
		mView.setRenderer(mGR);
		// Returning true claims the whole gesture, so the view also gets the moves and the lift.
		mView.setOnTouchListener((v, e) -> {
			mGR.root.TouchEvent(e);
			return true;
		});
		setContentView(mView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && M.GameScreen == 2) {
			pauseGame();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseGame();
		M.sound3Pause();
		mView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.onResume();
		if (M.GameScreen == 4)
			M.sound3Play(this, R.drawable.menubg);
	}

	/** Play stops at the pause screen (3), which a touch on Resume leaves. */
	void pauseGame() {
		if (M.GameScreen == 2)
			M.GameScreen = 3;
		M.playStop();
	}
}
