/*
 * Progress is set either as current and total or as a percentage, read back with getPercentage,
 * and drawn into a Batch.
 */
package com.selrotix.common.graphics.ui.items.progress;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface IProgressActor {
	public void draw(Batch batch, float parentAlpha);
	public void updateValues(float currentValue, float totalValue);
	public void updatePercentage(float percentage);
	public float getPercentage();
}
