/*
 * Just the sight's position: two floats set and read elsewhere.
 */
package com.quavalio.gangsterwar;

/** The player's sight, in world units. */
public class Target {
	float x, y;
}
