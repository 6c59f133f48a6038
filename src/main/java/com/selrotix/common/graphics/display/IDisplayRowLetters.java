/*
 * Contract for a row of letters of a given length, each reachable as an IDisplayLetter by index,
 * drawn and acted like a scene2d actor. Besides ordinary Actions it has two gfx action slots,
 * before and after, with a clear method separate from clearActions.
 */
package com.selrotix.common.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public interface IDisplayRowLetters {

	public IDisplayLetter getLetter(int index);

	/**
	 * The overloads take the character as an int code and, optionally, the foreground and the
	 * background color for that position.
	 */
	public void updateLetter(int position, int character);
	public void updateLetter(int position, int character, Color foreground);
	public void updateLetter(int position, int character, Color foreground, Color background);

	public int getLength();

	public void setViewport(Rectangle rectFinal);

	public void addAction(Action action);

	public void act(float delta);
	public void draw(Batch batch, float parentAlpha);

	public boolean hasActions();

	public void clearActions();
	public void clearGfxActions();

	public boolean addListener(EventListener listener);

	public void setGfxActionAfter(Action action);
	public void setGfxActionBefore(Action action);

	public void dispose();

	public void setRenderMode(IDisplayPixelArray.RenderMode mode);
}
