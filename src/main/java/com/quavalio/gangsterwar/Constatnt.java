package com.quavalio.gangsterwar;

/**
 * TOTAL_OPPONENT stays 0 until setLevel copies a level's count into it.
 */
public class Constatnt
{
	public	static int TOTAL_OPPONENT=0;
	
	public static int TOTAL_LEVEL_1=9;

	// What Group.setting acts on, by Start.change.
	public static final int LEADERBOARD=1,INVITED=2,REQUESTS=3,SHARE_WITH_FRIENDS_RQ=4,ACHIEVEMENT=5;

}
