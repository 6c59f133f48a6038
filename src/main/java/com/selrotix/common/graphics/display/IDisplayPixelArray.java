/*
 * Contract for a grid of pixels addressed by x and y and sized by rows and columns, drawn into a
 * libGDX Batch and driven by scene2d Actions, with per-pixel color and alpha updates, X and Y
 * flips, and a boolean grid of updated pixels that has its own clear method.
 */
package com.selrotix.common.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;

public interface IDisplayPixelArray {

	public void draw(Batch batch, float parentAlpha);
	public void act(float delta);

	public void dispose();

	public void addAction(Action action);
	void addAction(Action action, int position, Object source);
	void addAction(Action action, int actionType);

	public void clearActions();
	public boolean hasActions();

	public void setViewport(Rectangle rect);

	public void clearDisplay(Color background);

	public void updateColor(int x, int y, Color color);
	public void updateAlpha(int x, int y, float alpha);

	public void flipY();

	public void flipX();

	public int getRows();
	public int getCols();

	public boolean[][] getUpdatedPixels();

	public void clearUpdatedPixels();

	public void setRenderMode(RenderMode mode);

	/**
	 * IDisplayRowLetters.setRenderMode takes this same enum, so both display types share these two
	 * modes.
	 */
	public enum RenderMode {
		Normal,
		NoBackground;
	}
}
