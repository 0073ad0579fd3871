/*
 * Runs the game's screens: touch input and each drawn frame both branch on the shared static
 * M.GameScreen (0 splash, 1 game over, 2 playing, 3 paused, 4 menu). draw() shows the splash, then
 * switches to the menu, and for screens 1 to 3 calls DrawGamePlay, which runs gameLogic only while
 * playing. Game state such as opponents, bullets, life, score and the aim point lives in the
 * GameRenderer, so touch handlers and per-frame logic work on the same values. Touch positions are
 * mapped to a -1..1 world space before every hit test.
 */
package com.quavalio.gangsterwar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.google.ads.AdRequest;

import javax.microedition.khronos.opengles.GL10;

@SuppressLint("HandlerLeak")
	public class Group extends Mesh {
	 
		/**
		 * Set once by the constructor; every method reads or writes game state through it.
		 */
		GameRenderer mGR =null;
		/**
		 * Shared loop index used by gameLogic, setOpponent and DrawGamePlay; setOpponent is only
		 * called after gameLogic's loops finish, so the shared index is not overwritten mid-loop.
		 */
		int i;
		/**
		 * Frame counter: drives the splash delay (reset after 100), the 60-frame respawn tick and
		 * the reload-icon blink.
		 */
		int Counter=0;
		/**
		 * Frames since the last bullet was spent while firing; DrawGamePlay shows the muzzle blast
		 * when it is 2 or 3.
		 */
		int gunb=0;
		int reloadCounter=0;
		/**
		 * True while the player is firing; set on press, cleared on release or when ammo runs out.
		 */
		boolean isTouch=false;
		
		public Group(GameRenderer _GameRenderer) {
		mGR = _GameRenderer;	
		}
		void setting() {
	     switch (GameRenderer.mStart.change){
		case Constatnt.LEADERBOARD:
			break;
		case Constatnt.INVITED:
			break;
		case Constatnt.REQUESTS:
			break;
		case Constatnt.SHARE_WITH_FRIENDS_RQ:
			break;
		case Constatnt.ACHIEVEMENT:
			break;
	  }
		}
		
		/**
		 * Always returns false. Game over and pause react only to ACTION_UP. Playing and the menu
		 * get every action.
		 */
		public boolean TouchEvent(MotionEvent e) {
			switch (M.GameScreen) {
			case 1: // game over
			if(e.getAction()==MotionEvent.ACTION_UP)
			{
			// CircRectsOverlap treats width and height as half-extents, so this full-size box is
			// twice as wide as the button drawn here.
			if(CircRectsOverlap(0.7f, -0.8f, mGR.mTex_Resume[0].width(),mGR.mTex_Resume[0].Height(),
							screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
			{
				AdRequest adr = new AdRequest();
				GameRenderer.mStart.interstitialAds.loadAd(adr);
				// setLevel resets the round before the screen switches back to play.
				mGR.setLevel();
				M.sound5(mGR.mContext, R.drawable.reload);
			    M.GameScreen =2;
			}
			if(CircRectsOverlap(-0.7f, -0.8f, mGR.mTex_Resume[0].width(),mGR.mTex_Resume[0].Height(),
					screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
            {
				AdRequest adr = new AdRequest();
				GameRenderer.mStart.interstitialAds.loadAd(adr);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.isports.oldphone"));
				mGR.mContext.startActivity(intent);
             }
				
				}
				break;

			case 2: // playing
				HandleGame(e);
				
				break;
				
			case 3: // paused
				if(e.getAction()==MotionEvent.ACTION_UP)
				{
				if(CircRectsOverlap(0f, 0f, mGR.mTex_Resume[0].width(),mGR.mTex_Resume[0].Height(),
						screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
							
				
{  M.sound5(mGR.mContext, R.drawable.reload);
			    M.GameScreen = 2;
	}
				}
				break;
			case 4: // menu
				HandleMenu(e);
				break;
			}
			return false;
		}

		/**
		 * Down and move record which button is under the finger in mSel. Up then acts on that
		 * stored choice, so a release triggers the button last hovered even if the finger has left
		 * it. mSel is cleared afterwards, which also removes the highlight drawn in the menu.
		 */
		void HandleMenu(MotionEvent e) {
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			mGR.mSel=0;
			if(CircRectsOverlap(0.6f, -0.25f, mGR.mTex_Resume[0].width()/2,mGR.mTex_Resume[0].Height()/2,
					screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
			{
				mGR.mSel=1;
			}
			if(CircRectsOverlap(0.6f, -0.6f, mGR.mTex_Resume[0].width()/2,mGR.mTex_Resume[0].Height()/2,
					screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
			{
				mGR.mSel=2;
			}
		
				break;
			case MotionEvent.ACTION_UP:
				{
					switch(mGR.mSel)
					{
						case 1:
							AdRequest adr = new AdRequest();
							GameRenderer.mStart.interstitialAds.loadAd(adr);
							M.sound3Pause();
							M.sound5(mGR.mContext, R.drawable.reload);
							mGR.setLevel();
							M.GameScreen=2;
							break;	
						case 2:
							AdRequest adr1 = new AdRequest();
							GameRenderer.mStart.interstitialAds.loadAd(adr1);
							M.sound5(mGR.mContext, R.drawable.reload);
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quavalio.fingerprintlock"));
							mGR.mContext.startActivity(i);
						  break;
					}
				}
				// The sound button flips the music flag, starting the menu track when it is turned
				// on and pausing it when it is turned off.
				if (CircRectsOverlap(-0.85f, -0.8f, mGR.mTex_Sound[0].width()/2,mGR.mTex_Sound[0].Height()/2,
						screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f)) {
					AdRequest adr1 = new AdRequest();
					GameRenderer.mStart.interstitialAds.loadAd(adr1);
					M.setValue = !M.setValue;
					if (M.setValue)
						M.sound3Play(mGR.mContext, R.drawable.menubg);
					else
						M.sound3Pause();

				}
				if (CircRectsOverlap(-0.6f, -0.8f, mGR.mTex_Sound[0].width()/2,mGR.mTex_Sound[0].Height()/2,
						screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f)) {
					M.sound5(mGR.mContext, R.drawable.reload);
				}
				mGR.mSel=0;
				break;
			}
		}

	
		/**
		 * A press starts firing when bullets remain. Otherwise it plays the empty-gun sound and
		 * firing stays off. A press inside the reload area, checked after that, refills to 60
		 * bullets.
		 */
		void HandleGame(MotionEvent e) {
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isTouch=true;
				if(mGR.Total_Bullet<=0)
				{gunb=0;
					M.sound1(mGR.mContext, R.drawable.gearsift);
					isTouch=false;
				}
				else
				M.play(mGR.mContext,R.drawable.gun);
				if(CircRectsOverlap(0.7f, -0.8f, mGR.mTex_Reload[0].width()/2,mGR.mTex_Reload[0].Height()/2,
						screen2worldX(e.getX()), screen2worldY(e.getY()), 0.01f))
				{
					gunb=0;
					M.sound5(mGR.mContext, R.drawable.reload);
				mGR.Total_Bullet=60;
				}
				break;
			case MotionEvent.ACTION_UP:
				isTouch=false;
				gunb=0;
				M.playStop();
				
				break;
				
			case MotionEvent.ACTION_MOVE:
				// Ammo can run out mid-drag, so firing is stopped here as well as in gameLogic.
				if(mGR.Total_Bullet<=0)
				{
					M.playStop();
					M.sound1(mGR.mContext, R.drawable.gearsift);
					isTouch=false;
				}
				// The aim only follows ACTION_MOVE, so a press without movement fires at the
				// previous aim point.
				mGR.mTarget.x = screen2worldX(e.getX());
				mGR.mTarget.y = screen2worldY(e.getY());
			
				break;
				
			}
		}

		public void draw(GL10 gl) {
			
			switch (M.GameScreen) {
			case 0: // splash
				DrawTexture(gl, mGR.mTex_Logo,  0, 0);
				// The logo stays for 101 frames: the switch happens on the frame where Counter
				// first exceeds 100.
				Counter++;
				if(Counter>100)
				{
					M.sound3Play(mGR.mContext, R.drawable.menubg);
					M.GameScreen=4;
					Counter=0;
				}
				break;
			case 1:
			case 2:
			case 3:
				DrawGamePlay(gl);
				break;
			case 4: // menu
				DrawTexture(gl, mGR.mTex_MenuBg, 0, 0);
			  // mSel picks the pressed image for the button under the finger.
			  if(mGR.mSel!=1)
				DrawTexture(gl, mGR.mTex_Play[0],  0.6f, -0.25f);
			  else
				  DrawTexture(gl, mGR.mTex_Play[1],  0.6f, -0.25f);
				
			  if(mGR.mSel!=2)
				  DrawTexture(gl, mGR.mTex_More[0],  0.6f, -0.6f);  
				else
                  DrawTexture(gl, mGR.mTex_More[1],  0.6f, -0.6f);

				DrawTextureS(gl, mGR.mTex_Best,  -0.3f, -0.6f,0.9f);
				drawNumber(gl,mGR.mHscore,-0.15f,-0.6f);
				if (M.setValue) {
					DrawTexture(gl, mGR.mTex_Sound[0], -0.85f, -0.8f);
				} else {
					DrawTexture(gl, mGR.mTex_Sound[1], -0.85f, -0.8f);
				}
				DrawTexture(gl, mGR.mTex_HighScore,  -0.6f, -0.8f);
				break;
				
				
			}
		}

		/**
		 * Per-frame play update in three passes: fade opponents in, apply hits from the aim point,
		 * then let living opponents shoot back. After that come the respawn tick, ammo use and the
		 * game-over check.
		 */
		void gameLogic() {
			for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
			{
		mGR.mOpponent[i].count++;
	
		// Once an opponent's wait reaches counterLimit, its scale grows by 0.04 per frame until it
		// passes 1. Starting from 0, that takes about 25 frames. It is then clamped and becomes
		// visible, and only then can it be hit or shoot.
		if(mGR.mOpponent[i].counterLimit<=mGR.mOpponent[i].count && (!mGR.mOpponent[i].isVisible))
		{
		mGR.mOpponent[i].scal+=0.04f;
		if(mGR.mOpponent[i].scal>1){mGR.mOpponent[i].scal=1.0f;mGR.mOpponent[i].isVisible=true;}
		}
			}
			
			// only the first live, visible opponent under the target takes a hit
			for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
		   {
			  if(CircRectsOverlap(mGR.mTarget.x , mGR.mTarget.y,mGR.mTex_Target.width() , mGR.mTex_Target.Height() ,
						mGR.mOpponent[i].x, mGR.mOpponent[i].y, 0.01f) && isTouch
						&& !mGR.mOpponent[i].isDead && mGR.mOpponent[i].isVisible)
			 {
				// Each held frame on target counts. Every 5th counted frame removes one life, so
				// with mLife 3 and counter starting at 0, a kill takes 15 frames and scores 100.
				mGR.mOpponent[i].counter++;
				if(mGR.mOpponent[i].counter%5==0)
			{	mGR.mOpponent[i].mLife--;
			      if(mGR.mOpponent[i].mLife<=0)
			   {
				  mGR.mTotal_Dead++;	 
				  mGR.mTotal_Score+=100;
				  mGR.mOpponent[i].isDead=true;
				  mGR.mOpponent[i].isVisible=false;
			   }
			}
				
				break;
			 }
			
		   }
			
			 for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
			 {
				 if(mGR.mOpponent[i].isVisible)
				{
					if(!mGR.mOpponent[i].isDead)
					{
					// A living visible opponent fires when strikeCount reaches shootLimit exactly.
					// That frame shows its firing image and costs the player one life, and other
					// frames show image 0.
					mGR.mOpponent[i].strikeCount++;
					if(mGR.mOpponent[i].strikeCount==mGR.mOpponent[i].shootLimit)
					{ 
					   mGR.mOpponent[i].strikeCount=0;
					   mGR.mOpponent[i].buttleimgno=1; 
					  mGR.mLife--;
					  M.sound4(mGR.mContext, R.drawable.g0);
					}
						else
							mGR.mOpponent[i].buttleimgno=0; 
						
					}
				}
			}
			 Counter++;
			 // Every 60 frames, setOpponent revives at most one dead opponent.
			 if(Counter%60==0)
			  setOpponent();
			 if(isTouch)
			 {
				 // One bullet is spent each time gunb passes 5, that is, every 6 held frames, so a
				 // full 60 bullets last 360 frames of firing.
				 gunb++;
				 if(gunb>5)
				 {
				 gunb=0;
					 mGR.Total_Bullet--;
					 // The last bullet ends the firing, as a press with no ammo does.
					 if(mGR.Total_Bullet<=0)
					 {M.playStop();isTouch=false;}
				 }
			 }
			// Life is clamped at 0, the best score is kept, and the game-over screen takes over.
			if(mGR.mLife<=0)
		  {   
			  mGR.mLife=0;
			  M.playStop();
			  if(mGR.mTotal_Score>mGR.mHscore)
			  mGR.mHscore=mGR.mTotal_Score;
			  M.GameScreen=1;
		  }
			}
		/**
		 * Revives only the lowest-index dead opponent, calling set with fixed arguments for that
		 * slot; the break after the switch ends the loop.
		 */
		void setOpponent() {
			for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
			{
				if(mGR.mOpponent[i].isDead)
				{
				switch(i)
				{
				case 0:
					mGR.mOpponent[0].set(0.0f, -0.3f, 100, true,0);
					break;
				case 1:
					mGR.mOpponent[1].set(0.5f, -0.3f, 150, true,1);
					break;
				case 2:
					mGR.mOpponent[2].set(-0.7f, -0.35f, 250, true, 1);
					break;
				case 3:
					mGR.mOpponent[3].set(-0.5f, 0.6f, 300, false,2);
					break;
				case 4:
					mGR.mOpponent[4].set(0.4f, 0.5f, 330, false ,0);
					break;
				case 5:
					mGR.mOpponent[5].set(-0.8f, 0.6f, 400, false,2);
					break;
				case 6:
					mGR.mOpponent[6].set(0.05f, 0.17f, 450, false,3);
					break;
				case 7:
					mGR.mOpponent[7].set(-0.28f, 0.15f, 500, false, 3);
					break;
				case 8:
					mGR.mOpponent[8].set(0.7f, 0.4f, 570, false ,0);
					break;
				}
				break;
				}
			
			}
		}

		/**
		 * Paused and game-over screens still draw the scene but skip gameLogic, so it stays
		 * frozen. Layer order: back background, non-front opponents, front background, front
		 * opponents, then the aim, blast and gun.
		 */
		void DrawGamePlay(GL10 gl) {
			
			if(M.GameScreen == 2)
			gameLogic();
		DrawTexture(gl, mGR.mTex_Bg[0],  0, 0);
		    for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
		   {
				// Opponents below scale 0.1 are skipped, so fading-in ones appear only once partly
				// grown.
				if(!mGR.mOpponent[i].isDead && (!mGR.mOpponent[i].isFront) && (mGR.mOpponent[i].scal>0.1f))
				{
			DrawTextureS(gl, mGR.mTex_Opponent[mGR.mOpponent[i].img_no][mGR.mOpponent[i].buttleimgno], mGR.mOpponent[i].x, mGR.mOpponent[i].y,mGR.mOpponent[i].scal);
				}
		   }
		    DrawTexture(gl, mGR.mTex_Bg[1],  0, 0);
		   for(i=0;i<Constatnt.TOTAL_OPPONENT;i++)
		   {
				if(!mGR.mOpponent[i].isDead && (mGR.mOpponent[i].isFront) && (mGR.mOpponent[i].scal>0.1f))
				{
		DrawTextureS(gl, mGR.mTex_Opponent[mGR.mOpponent[i].img_no][mGR.mOpponent[i].buttleimgno], mGR.mOpponent[i].x, mGR.mOpponent[i].y,mGR.mOpponent[i].scal);
				}
		   }
		
		DrawTexture(gl, mGR.mTex_Target,  mGR.mTarget.x, mGR.mTarget.y);
		
		if(gunb>1 && gunb<4)
		DrawTextureS(gl, mGR.mTex_Blast,  mGR.mTarget.x+0.18f, mGR.mTarget.y-0.32f,1);
		// The gun is offset from the aim point so it tracks the player's aim.
		DrawTextureS(gl, mGR.mTex_Gun,  mGR.mTarget.x+0.7f, mGR.mTarget.y-1.5f,0.75f);
    if(M.GameScreen==2)
    {
    	// When life has dropped since the last sync, the blood overlay shows for 6 frames before
    	// mTem_Life catches up.
    	if(mGR.mLife!=mGR.mTem_Life)
    	{
    		mGR.bloodCounter++;
    		if(mGR.bloodCounter>5)
    		{mGR.mTem_Life=mGR.mLife;mGR.bloodCounter=0;}
    		DrawTexture(gl, mGR.mTex_BloodBg, 0, 0);
    	}
    
    if(mGR.Total_Bullet>0)
		DrawTexture(gl, mGR.mTex_Reload[0], 0.7f, -0.8f);
		else
		{	
			// Firing ends at the last bullet; the clamp keeps the counter at 0.
			mGR.Total_Bullet=0;
			// Counter advances only in gameLogic, so the empty-reload icon alternates textures
			// every 2 frames of play.
			if(Counter%2==0)
				reloadCounter++;
			DrawTexture(gl, mGR.mTex_Reload[reloadCounter%2], 0.7f, -0.8f);
		
		}
		
		DrawTexture(gl, mGR.mTex_Box[0], 0.8f, 0.95f);
		drawNumber(gl,mGR.Total_Bullet,0.8f,0.89f);
		
		DrawTexture(gl, mGR.mTex_Box[2], -0.9f, -0.95f);
		drawNumber(gl,mGR.mLife,-0.8f,-0.89f);
		
		DrawTexture(gl, mGR.mTex_Box[1], -0.9f, 0.95f);
		drawNumber(gl,mGR.mTotal_Dead,-0.8f,0.92f);
		
		DrawTexture(gl, mGR.mTex_Box[3], 0, 0.95f);
		drawNumber(gl,mGR.mTotal_Score,0.03f,0.91f);
		
    }
		if(M.GameScreen== 1)
        {
    		 DrawTexture(gl, mGR.mTex_GameOverBg, 0, 0);
    		 drawNumber1(gl,mGR.mTotal_Dead,0.2f,0);
    		 drawNumber1(gl,mGR.mTotal_Score,0.2f,-0.26f);

      		 DrawTexture(gl, mGR.mTex_Replay[0], 0.7f, -0.8f);
      		 DrawTexture(gl, mGR.mTex_More[0], -0.7f, -0.8f);
            
        }
	if(M.GameScreen==3)
			{
			DrawTexture(gl, mGR.mTex_Resume[0], 0, 0);
			}
		  
		}

		/**
		 * Draws each decimal digit of no from left to right, one font-glyph width apart, starting
		 * at x.
		 */
		void drawNumber(GL10 gl, int no, float x, float y) {
			float dx = mGR.mTex_Font[0].width();
			
			String strs = "" + no;
			for (int i = 0; i < strs.length(); i++) {
				// 305 draws font digits 3, 0 and 5 dx apart; a minus sign maps out of range and is
				// skipped.
				int k = strs.charAt(i)-'0';
				if(k>=0 && k<mGR.mTex_Font.length)
				{
					
				mGR.mTex_Font[k].drawPos(gl,i*dx+x, y);
				}
				}	 
			
		}
		/**
		 * Same as drawNumber but at 1.5× scale with a fixed 0.05 spacing.
		 */
		void drawNumber1(GL10 gl, int no, float x, float y) {
			float dx = 0.05f;
			
			String strs = "" + no;
			for (int i = 0; i < strs.length(); i++) {
				int k = strs.charAt(i)-'0';
				if(k>=0 && k<mGR.mTex_Font.length)
				{
				mGR.mTex_Font[k].drawScal(gl, x+i*dx, y,1.5f,1.5f);
				}
				}	 
			
		}
		
		void DrawFlip(GL10 gl, SimplePlane obj, float x, float y) {
			obj.drawFilp(gl, x, y);
		}

		void DrawTexture(GL10 gl, SimplePlane obj, float x, float y) {
			obj.drawPos(gl, x, y);
		}
		void DrawTextureR(GL10 gl, SimplePlane obj, float x, float y,float angle) {
			obj.drawRotet(gl, 0,0,angle, x, y);
		}
		void DrawTextureS(GL10 gl, SimplePlane obj, float x, float y,float scale) {
			obj.drawScal(gl, x, y, scale, scale);
		}
		void DrawTransScal(GL10 gl, SimplePlane obj, float x, float y,float scale,float alpha) {
			obj.drawTransprentScal(gl, x, y, scale, alpha);
		}
		
		/**
		 * Maps pixels 0..ScreenWidth to -1..1. For example, with width 800, x = 600 gives (0.75 -
		 * 0.5) × 2 = 0.5.
		 */
		float screen2worldX(float x) {
			return ((x/M.ScreenWidth)-0.5f)*2;
		}
		/**
		 * The Y axis is flipped so the top of the screen is +1 and the bottom is -1.
		 */
		float screen2worldY(float y) {
			return ((y/M.ScreenHieght)-0.5f)*(-2);
		}
		/**
		 * The boxes are given as corner plus size. The test is strict, so boxes that only touch
		 * edges do not intersect.
		 */
		boolean Rect2RectIntersection(float Ax,float Ay,float Aw,float Ah,float Bx,float By,float Bw,float Bh)
		{
			if(Ax + Aw > Bx &&
			   Ay + Ah > By &&
			   Bx + Bw > Ax &&
			   By + Bh > Ay)
			return true;
			else 
			return false;
			
		}
		/**
		 * Circles whose distance equals the sum of the radii count as not overlapping.
		 */
		boolean CirCir(double Cx1,double Cy1, double Cr1,double Cx2,
				double Cy2, double Cr2 )
				{
				   double distanceX = Cx1-Cx2;
				   double distanceY = Cy1-Cy2;           
				   float distance = (float) Math.sqrt((distanceX*distanceX) + (distanceY*distanceY) );          
				    // check the distance is less than the sum of the radii
				    return distance < (Cr1+Cr2) ;          
		       }
        /**
         * Despite the name, this is an inclusive axis-aligned box test: the point must lie within
         * w+s and h+s of the center. For example, with center x 0.6, w 0.2 and s 0.01, px 0.81
         * passes.
         */
        boolean CircRectsOverlap(double cx,double cy,double w,double h,double px,double py,double s)
        {
          	   if( Math.abs(px-cx) <= w+s && Math.abs(py-cy) <= h+s )
        	   return true; 
        	   return false;
           }
		/**
		 * Returns the vector's angle in radians, in the range -π/2 to 3π/2. Vectors with negative
		 * x get π added; for example, (-1, 1) gives π + atan(-1) = 3π/4.
		 */
		double GetAngle(double x,double y){
			if(x==0)return (y>=0)?((float)(Math.PI/2)):(-(float)(Math.PI/2));
			else if(x>0) return Math.atan((y)/x); 
			else return (float)Math.PI+Math.atan((y)/x); 
			}
		/**
		 * Opens a fixed web page through ACTION_VIEW.
		 */
		void facebook()
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://www.facebook.com/..."));
			mGR.mContext.startActivity(intent);	
		}
		void share2GooglePlus() {
			// market details
			int stringId = GameRenderer.mStart.getApplicationInfo().labelRes;
			String title = GameRenderer.mStart.getString(stringId);

			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// The shared text is the app's label followed by a store details link built from this
			// class's package name.
			shareIntent.putExtra(Intent.EXTRA_TEXT, title + ": " + "market://details?id=" + getClass().getPackage().getName());

			GameRenderer.mStart.startActivity(Intent.createChooser(shareIntent, ""));
		}
		void gameOver()
		{
			M.playStop();
			// Stops the firing sound before switching screens and playing a sound.
			M.GameScreen=6;
			M.sound2(mGR.mContext, R.drawable.icon);
		}
	}
