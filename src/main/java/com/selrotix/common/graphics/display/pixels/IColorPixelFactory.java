/*
 * Package-private contract that creates and disposes a Texture for each ColorPixelType, plus a
 * general dispose.
 */
package com.selrotix.common.graphics.display.pixels;

import com.badlogic.gdx.graphics.Texture;

interface IColorPixelFactory {

	void disposeTexture(ColorPixelType textureType);
	Texture createTexture(ColorPixelType textureType);
	void dispose();

}
