/*
 * Contract for one pixel that draws itself into a Batch with a set color and a texture chosen by
 * ColorPixelType, and can be disposed.
 */
package com.selrotix.common.graphics.display.pixels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public interface IColorPixel {

	public void setTextureType(ColorPixelType textureType);
	public ColorPixelType getTextureType();

	public void setColor(Color color);

	public void draw(Batch batch, float parentAlpha);

	public void dispose();
}
