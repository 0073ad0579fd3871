/*
 * Draws one textured four-corner quad in OpenGL ES 1.x. Subclasses give it 4 vertices and 4
 * texture coordinates, two floats each, and loadBitmap gives the image. On its first call after
 * that, draw creates and uploads the texture; on every call it enables texturing and blending,
 * binds the texture and draws a triangle strip. Texturing and blending stay enabled after draw;
 * only the client arrays are disabled.
 */
package com.quavalio.gangsterwar;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured quad. The bitmap may be handed in off the GL thread, so the texture is uploaded on
 * the first draw; the bitmap's alpha is kept by blending.
 */
public class Mesh {
	private FloatBuffer mVertices, mTexCoords;
	private Bitmap mBitmap;
	private int mTextureId = -1;

	protected void setVertices(float[] vertices) {
		mVertices = buffer(vertices);
	}

	protected void setTextureCoordinates(float[] coords) {
		mTexCoords = buffer(coords);
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		mTextureId = -1;
	}

	public void draw(GL10 gl) {
		// -1 means there is no texture yet; a new bitmap sets it back to -1, so the next draw
		// uploads again.
		if (mTextureId == -1) {
			int[] ids = new int[1];
			gl.glGenTextures(1, ids, 0);
			mTextureId = ids[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Android bitmaps are premultiplied.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	private static FloatBuffer buffer(float[] values) {
		// GL reads the array from native memory, so the buffer is direct and in native byte order,
		// at 4 bytes per float; position(0) makes GL read from the first value.
		FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(values).position(0);
		return b;
	}
}
