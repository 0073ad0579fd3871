package com.quavalio.gangsterwar;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES renderer, for a host with no GL thread (Robolectric): a
 * GL10 whose every call does nothing.
 */
public final class GLStandIn {
	/**
	 * glGenTextures here fills no ids, unlike real GL.
	 */
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> null);
	}
}
