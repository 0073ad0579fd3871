package com.quavalio.gangsterwar;

/**
 * TOTAL_OPPONENT stays 0 until setLevel copies a level's count into it.
 */
public class Constatnt
{
	public	static int TOTAL_OPPONENT=0;
	
	public static int TOTAL_LEVEL_1=9;

}
