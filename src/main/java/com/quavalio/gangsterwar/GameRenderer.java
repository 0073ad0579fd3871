/*
 * Loads the game's images from the app assets into SimplePlane objects and renders them through
 * the GLSurfaceView.Renderer callbacks. The constructor takes the Start activity, builds the root
 * Group and calls init, which loads every texture, slices the font strip and then creates and
 * configures the opponents and target through initClass and setLevel. Each frame clears the
 * buffers, hands all drawing to root, then sleeps so a frame takes about 33 ms. Plane sizes come
 * from a bitmap's pixel size measured against an 800x480 reference screen.
 */
package com.quavalio.gangsterwar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer
{
	/**
	 * Holds 20 opponents, but setLevel configures only the first nine, matching TOTAL_LEVEL_1.
	 */
	Opponent mOpponent[];
	Target mTarget;
	
	SimplePlane mTex_BloodBg;
	SimplePlane mTex_Logo, mTex_HighScore, mTex_Sound[], mTex_Best ,mTex_Play[], mTex_Replay[],mTex_More[], mTex_MenuBg,mTex_Bg[];
	
	/**
	 * Five opponent kinds with two images each, filled in init.
	 */
	SimplePlane[][] mTex_Opponent;
	
	SimplePlane mTex_Gun, mTex_Blast, mTex_Target, mTex_Reload[],mTex_Font[] ,mTex_GameOverBg,mTex_Resume[];
	
	SimplePlane mTex_Box[];
	

	/**
	 * setLevel overwrites this with 60 during construction, so 30 lasts only until init reaches
	 * initClass.
	 */
	int Total_Bullet=30;

	int mTotal_Dead=0;
	public static Start mStart;
	int mTotal_Score=0;
	int mSel=0;
	Context mContext;
	int mHscore=0;
	int mTem_Life=100,mLife=100;
	int bloodCounter=0;
	final Group root;
	public float playerx = 0.7f;
	public float playery = -0.45f;
	long startTime = System.currentTimeMillis();
	

	public GameRenderer(Context ctx)
	{
		super();
		mContext=ctx;
		// The context must be a Start activity; any other context throws ClassCastException here.
		mStart=(Start)mContext;
		// root is built before init, so every texture field is still null at this point.
		root = new Group(this);
        init();
		
	}
	void init()
	{ 
		// Any exception ends loading where it happens, leaving later textures null and skipping
		// font, initClass and the GameScreen assignment.
		try{
			mTex_BloodBg=add("gameplay/bloodbg.png");
			
			mTex_Logo=add("loadingbg.png");
			mTex_HighScore=add("menu/highscore.png");
			mTex_Sound=new SimplePlane[2];
			
			mTex_Sound[0]=add("menu/sound_0.png");
			mTex_Sound[1]=add("menu/sound_1.png");
			
			mTex_Best=add("menu/best.png");
			mTex_Replay=new SimplePlane[2];
			mTex_Replay[0]=add("gameover/replay_bt0.png");
			mTex_Replay[1]=add("gameover/replay_bt1.png");
				
			
			mTex_Play=new SimplePlane[2];
			mTex_Play[0]=add("menu/play_bt0.png");
			mTex_Play[1]=add("menu/play_bt1.png");
			
			mTex_More=new SimplePlane[2];
			mTex_More[0]=add("menu/more_bt0.png");
			mTex_More[1]=add("menu/more_bt1.png");
			
			mTex_MenuBg=add("menu/menu.png");
			//end_menu
			
			mTex_Bg=new SimplePlane[2];
			mTex_Bg[0]=add("gameplay/bg.jpg");	
			mTex_Bg[1]=add("gameplay/bg1.png");
			
			mTex_Opponent=new SimplePlane[5][2];
			mTex_Opponent[0][0]=add("gameplay/Opponent/opp_00.png");
			mTex_Opponent[0][1]=add("gameplay/Opponent/opp_01.png");

			mTex_Opponent[1][0]=add("gameplay/Opponent/opp_10.png");
			mTex_Opponent[1][1]=add("gameplay/Opponent/opp_11.png");

			mTex_Opponent[2][0]=add("gameplay/Opponent/opp_20.png");
			mTex_Opponent[2][1]=add("gameplay/Opponent/opp_21.png");

			mTex_Opponent[3][0]=add("gameplay/Opponent/opp_30.png");
			mTex_Opponent[3][1]=add("gameplay/Opponent/opp_31.png");

			mTex_Opponent[4][0]=add("gameplay/Opponent/opp_40.png");
			mTex_Opponent[4][1]=add("gameplay/Opponent/opp_41.png");
			
			mTex_Gun=add("gameplay/gun/gun.png");
			mTex_Blast=add("gameplay/gun/gunb.png");
			mTex_Target=add("gameplay/target.png");
					mTex_Reload=new SimplePlane[2];
					mTex_Reload[0]=add("gameplay/reload_bt0.png");
					mTex_Reload[1]=add("gameplay/reload_bt1.png");
			
			mTex_Box=new SimplePlane[4];
			mTex_Box[0]=add("gameplay/bullet_box.png");
			mTex_Box[1]=add("gameplay/kill_box.png");
			mTex_Box[2]=add("gameplay/life_box.png");
			mTex_Box[3]=add("gameplay/score_box.png");
			//end_Gameplay
			
			mTex_GameOverBg=add("gameover/gameoverbox.png");
			
			mTex_Resume=new SimplePlane[2];
			mTex_Resume[0]=add("gameplay/resume_bt0.png");
			mTex_Resume[1]=add("gameplay/resume_bt1.png");
			
			// Fonts and game objects are set up only after every texture above has loaded without
			// throwing.
			font();
			initClass();

			M.GameScreen=0;
		}
		catch(Exception e){
			
			
		}
	}
	void initClass()
	{
		mOpponent=new Opponent[20];
		
		for (int i = 0; i < mOpponent.length; i++) 
		{
			mOpponent[i]=new Opponent();
		}
		mTarget=new Target();
		
		setLevel();
	}
	void setLevel()
	{

		// Nine opponents are set below, one for each slot counted by TOTAL_LEVEL_1.
		Constatnt.TOTAL_OPPONENT=Constatnt.TOTAL_LEVEL_1;
		mOpponent[0].set(0.0f, -0.3f, 100, true,0);
		mOpponent[1].set(0.5f, -0.3f, 200, true,1);
		mOpponent[2].set(-0.7f, -0.35f, 300, true,1);
		
		mOpponent[3].set(-0.5f, 0.6f, 400,false,2);
		mOpponent[4].set(0.4f, 0.5f, 500,false,0);
		mOpponent[5].set(-0.8f, 0.6f, 600,false,2);
		
		mOpponent[6].set(0.05f, 0.17f, 650,false,3);
		mOpponent[7].set(-0.2800f, 0.15f, 700,false,3);
		
		mOpponent[8].set(0.7000f, 0.4f, 750,false,0);


		mTarget.y=0;
		mTarget.x=0;

		// Resets bullets, kills, life and score, so calling setLevel again restarts these values.
		Total_Bullet=60;
		mTotal_Dead=0;
		mLife=100;mTotal_Score=0;mTem_Life=100;

	}
	

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		 gl.glClearColor(0, 0, 0, 1);
	        gl.glClear(0);
	 		gl.glShadeModel(GL10.GL_SMOOTH);
			gl.glClearDepthf(1.0f);
			// With GL_LEQUAL, a plane drawn later at the same depth still passes the test and
			// covers the earlier one.
			gl.glEnable(GL10.GL_DEPTH_TEST);
			gl.glDepthFunc(GL10.GL_LEQUAL);
			gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,
		                GL10.GL_NICEST);
	}
		
	
	
	@Override
	public void onDrawFrame(GL10 gl) {
		// Both buffers are cleared each frame because depth testing is on.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		root.draw(gl);

		// limit the frame rate to about 30 frames per second
		long estimatedTime = System.currentTimeMillis() - startTime;
		// Example: if 20 ms have passed since the last reset, the thread sleeps 13 ms; frames
		// slower than 33 ms are not delayed.
		if (estimatedTime < 33) {
			try {
				Thread.sleep(33 - estimatedTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Reset after the sleep, so the next measurement includes the time between draw callbacks.
		startTime = System.currentTimeMillis();
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		 
    	// Both matrices are left as identity here, so the visible area spans -1 to 1 on each axis
    	// whatever the screen's aspect ratio.
    	gl.glViewport(0, 0, width, height);
    	gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		Log.d("surface changed", "surface Changed");
    }
	

	public void onAccelerationChanged(float x, float y, float z) {
		
	}
	public void onShake(float force) {
		
	}
	SimplePlane add(String ID)
	{
		SimplePlane SP=null;
		Bitmap b=LoadImgfromAsset(ID);
		try{
			
		// Example: a 400x240 image gives a 0.5 x 0.5 plane. A missing asset gives a null bitmap,
		// whose NullPointerException is caught and logged, and null is returned.
		SP=new SimplePlane(b.getWidth()/800.0f, b.getHeight()/480.0f);
		SP.loadBitmap(b);
		}catch (Exception e) {
		
			Log.d("----------------=>  "+ID, ID+"   -----------    "+ID);
		}
		return SP;
	}
	SimplePlane addMe(String ID)
	{
		SimplePlane SP=null;
		Bitmap b=LoadImgfromAsset(ID);
		try{
			
		// The plane is always 1 x 1, whatever the bitmap's size.
		SP=new SimplePlane(1.0f, 1.0f);
		SP.loadBitmap(b);
		}catch (Exception e) {
		
			Log.d("----------------=>  "+ID, ID+"   -----------    "+ID);
		}
		return SP;
	}
	SimplePlane addBitmap(Bitmap b)
	{
		SimplePlane SP=null;
		try{
			
		SP=new SimplePlane(b.getWidth()/800.0f, b.getHeight()/480.0f);
		SP.loadBitmap(b);
		}catch (Exception e) {
		}
		return SP;
	}
	SimplePlane add1(String ID)
	{
		SimplePlane SP=null;
		Bitmap b=LoadImgfromAsset(ID);
		try{
			
		// Integer division gives 1 for any nonzero size, so the plane matches addMe's 1 x 1; a
		// zero size throws ArithmeticException, which is caught.
		SP=new SimplePlane(b.getWidth()/b.getWidth(), b.getHeight()/b.getHeight());
		SP.loadBitmap(b);
		
		}catch (Exception e) {
		
			Log.d("----------------=>  "+ID, ID+"   -----------    "+ID);
		}
		return SP;
	}
	Bitmap LoadImgfromAsset(String ID)
	{
		Bitmap bitmap=null;
		// Returns null on a missing or undecodable asset instead of throwing; the stream is closed.
		try(InputStream in = mContext.getAssets().open(ID)){
		bitmap = BitmapFactory.decodeStream(in);
		
		}catch (Exception e) {
		}
		return bitmap;
	}
	Bitmap resizeImg(Bitmap bitmapOrg,int newWidth,int newHeight)
	{
		int width = bitmapOrg.getWidth(); 
		int height = bitmapOrg.getHeight(); 
		// Example: a 200x100 bitmap resized to 100x100 scales by 0.5 horizontally and 1.0
		// vertically.
		float scaleWidth = ((float) newWidth) / width; 
		float scaleHeight = ((float) newHeight) / height; 
		//create a matrix for the manipulation 
		Matrix matrix = new Matrix(); 
		// resize the Bitmap 
		matrix.postScale(scaleWidth, scaleHeight); 
		// if you want to rotate the Bitmap 
		matrix.postRotate(0);
		// recreate the new Bitmap 
		Bitmap  resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true); 
		return resizedBitmap;
	}
	Bitmap FlipHorizontal(Bitmap bitmapOrg)
	{
		//create a matrix for the manipulation 
		Matrix matrix = new Matrix(); 
		// mirror the Bitmap horizontally
		matrix.postScale(-1.0f, 1.0f);
		
		// if you want to rotate the Bitmap 
		matrix.postRotate(0);
		// recreate the new Bitmap 
		Bitmap  resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true); 
		return resizedBitmap;
	}
	
	void font()
	{
		// The font strip is cut into 11 cells of equal width.
		mTex_Font=new SimplePlane[11];

		Bitmap b=LoadImgfromAsset("font_strip.png");
		for (int i = 0; i < mTex_Font.length; i++)
		{
			// Example: a 550 px strip gives cell i starting at 550*i/11 = 50i, 50 px wide.
			// Multiplying before dividing keeps the offsets accurate. If the width is not a
			// multiple of 11, the last few pixels are left out.
			mTex_Font[i]=addBitmap(Bitmap.createBitmap(b, b.getWidth()*i/mTex_Font.length, 0, b.getWidth()/mTex_Font.length, b.getHeight(), null, true));
		}
		
	}

}
