/*
 * Scene2d Actor base that stores progress as a fraction and calls percentageChanged only when the
 * whole-percent value changes; subclasses draw in render.
 */
package com.selrotix.common.graphics.ui.items.progress;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ProgressActor extends Actor implements IProgressActor {

	private float percentage = 0;

	@Override
	public void updateValues(float current, float max) {

		float percentageOld = percentage;
		// Stored without a range check and before the callback, so 3 of 4 gives 0.75 and the
		// subclass already sees it.
		percentage = current / max;

		// Truncating to whole percents: 0.251 and 0.259 both give 25, so no callback; 0.26 gives
		// 26 and fires.
		int prevValue = (int)(percentageOld * 100);
		int currentValue = (int)(percentage * 100);

		if (prevValue != currentValue) {
			percentageChanged(percentageOld, percentage);
		}
	}

	@Override
	public void updatePercentage(float percentage) {

		// Values outside 0 to 1 are ignored and the old percentage is kept.
		if (percentage < 0 || percentage > 1) {
			return;
		}

		float percentageOld = this.percentage;

		int prevValue = (int)(percentageOld * 100);
		int currentValue = (int)(percentage * 100);

		// Here the callback runs before the field is set, so getPercentage inside it still returns
		// the old value.
		if (prevValue != currentValue) {
			percentageChanged(percentageOld, percentage);
		}

		this.percentage = percentage;
	}

	protected abstract void percentageChanged(float percentageOld, float percentageNew);

	public float getPercentage() {
		return percentage;
	}
	
    public void draw (Batch batch, float parentAlpha) {

        // Begins and ends the batch only when the caller has not, so draw works both inside and
        // outside an open batch.
        boolean isBatch = batch.isDrawing();

        if (!isBatch) batch.begin();

        render(batch, parentAlpha);

        if (!isBatch) batch.end();
    }

    protected abstract void render(Batch batch, float parentAlpha);

}
