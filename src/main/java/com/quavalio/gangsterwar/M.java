/*
 * Holds the shown screen, the screen size and all game sound as statics shared across the app. The
 * numbered effect methods all go through once, which loads a resource into one shared SoundPool on
 * its first use and plays it when loading ends, then plays the kept sample on later calls. The
 * music and gun loops each keep one MediaPlayer, started by loop and paused by pause. The sound
 * switch only blocks starting a sound; pausing always works.
 */
package com.quavalio.gangsterwar;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * The screen in view and the game's sounds, by resource id. GameScreen: 0 splash, 1 game over,
 * 2 playing, 3 paused, 4 menu. Nothing sounds while setValue (the sound switch) is false.
 */
public class M {
	public static int GameScreen, ScreenWidth, ScreenHieght;
	public static boolean setValue = true;

	static SoundPool mPool;
	/**
	 * Maps a resource id to its SoundPool sample id; the id is stored from its first request,
	 * before its load has finished.
	 */
	static final HashMap<Integer, Integer> mSamples = new HashMap<Integer, Integer>();
	static MediaPlayer mMusic, mGun;

	public static void sound1(Context context, int id) {
		once(context, id);
	}

	public static void sound2(Context context, int id) {
		once(context, id);
	}

	public static void sound4(Context context, int id) {
		once(context, id);
	}

	public static void sound5(Context context, int id) {
		once(context, id);
	}

	/** The menu music, looped. */
	public static void sound3Play(Context context, int id) {
		mMusic = loop(context, id, mMusic);
	}

	public static void sound3Pause() {
		pause(mMusic);
	}

	/** The gun, looped while the player fires. */
	public static void play(Context context, int id) {
		mGun = loop(context, id, mGun);
	}

	public static void playStop() {
		pause(mGun);
	}

	private static void once(Context context, int id) {
		if (!setValue)
			return;
		if (mPool == null) {
			mPool = new SoundPool.Builder().setMaxStreams(4).build();
			// A sound plays once it has loaded; later it plays at once.
			mPool.setOnLoadCompleteListener((pool, sample, status) -> {
				if (status == 0)
					pool.play(sample, 1, 1, 0, 0, 1);
			});
		}
		Integer sample = mSamples.get(id);
		if (sample == null)
			mSamples.put(id, mPool.load(context, id, 1));
		else
			mPool.play(sample, 1, 1, 0, 0, 1);
	}

	/**
	 * The id counts only while player is null; after that the same player is restarted from where
	 * it paused. With the sound off, a null player stays null.
	 */
	private static MediaPlayer loop(Context context, int id, MediaPlayer player) {
		if (!setValue)
			return player;
		if (player == null) {
			player = MediaPlayer.create(context, id);
			player.setLooping(true);
		}
		if (!player.isPlaying())
			player.start();
		return player;
	}

	private static void pause(MediaPlayer player) {
		if (player != null && player.isPlaying())
			player.pause();
	}
}
