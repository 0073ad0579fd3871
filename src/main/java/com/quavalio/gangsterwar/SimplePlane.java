/*
 * Builds a Mesh quad from half sizes and draws it by push, transform, draw and pop, so each draw
 * changes the matrix only for itself. The flip, scale, rotate and fade helpers all use drawScal or
 * the same steps.
 */
package com.quavalio.gangsterwar;

import javax.microedition.khronos.opengles.GL10;

/**
 * A plane of half-width w and half-height h in world units (-1..1 across the screen), drawn
 * centred on a world position; every draw leaves the GL matrix as it found it.
 */
public class SimplePlane extends Mesh {
	private final float mWidth, mHeight;

	public SimplePlane(float w, float h) {
		mWidth = w;
		mHeight = h;
		setVertices(new float[] { -w, -h, w, -h, -w, h, w, h });
		// Corners run bottom-left, bottom-right, top-left, top-right for the strip; texture v is 1
		// at the bottom because bitmap rows run top-down.
		setTextureCoordinates(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	public float width() {
		return mWidth;
	}

	public float Height() {
		return mHeight;
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, x, y, 1, 1);
	}

	public void drawScal(GL10 gl, float x, float y, float sx, float sy) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/** Mirrored left to right. */
	public void drawFilp(GL10 gl, float x, float y) {
		drawScal(gl, x, y, -1, 1);
	}

	/** Rotated by rx, ry and rz degrees about the x, y and z axes. */
	public void drawRotet(GL10 gl, float rx, float ry, float rz, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(rx, 1, 0, 0);
		gl.glRotatef(ry, 0, 1, 0);
		gl.glRotatef(rz, 0, 0, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/** Scaled and faded: alpha 0 is clear, 1 opaque. */
	public void drawTransprentScal(GL10 gl, float x, float y, float scale, float alpha) {
		// With premultiplied blending all four channels are scaled together; the colour goes back
		// to white afterwards so later draws are not faded.
		gl.glColor4f(alpha, alpha, alpha, alpha);
		drawScal(gl, x, y, scale, scale);
		gl.glColor4f(1, 1, 1, 1);
	}
}
