/*
 * Contract for a display that is itself a MultiLineDisplayListener and also holds other listeners
 * through add and remove, alongside drawing, acting, a viewport rectangle and Actions.
 */
package com.selrotix.common.graphics.display;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;

public interface IMultiLineDisplay extends MultiLineDisplayListener {

	public void draw(Batch batch, float parentAlpha);
	public void act(float delta);

	public void setViewport(Rectangle viewport);

	public void addAction(Action action);
	public boolean hasActions();
	public void clearActions();

	public void addListener(MultiLineDisplayListener listener);
	public void removeListener(MultiLineDisplayListener listener);
}
