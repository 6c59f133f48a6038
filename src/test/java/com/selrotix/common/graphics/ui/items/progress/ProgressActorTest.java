/*
 * An anonymous ProgressActor records each percentageChanged call as whole percents, old to new.
 * The tests then check when changes are reported and which values are accepted.
 */
package com.selrotix.common.graphics.ui.items.progress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProgressActorTest {

	private final List<String> changes = new ArrayList<>();

	private final ProgressActor actor = new ProgressActor() {
		@Override
		protected void percentageChanged(float percentageOld, float percentageNew) {
			// The cast truncates, so for example 0.129 is logged as 12.
			changes.add((int) (percentageOld * 100) + "->" + (int) (percentageNew * 100));
		}

		@Override
		protected void render(Batch batch, float parentAlpha) {
		}
	};

	@Test
	void changeIsReportedOnlyWhenTheWholePercentChanges() {
		// 12.3 of 100 gives the first change, 0 to 12. Then 12.8 and 0.129 stay at 12 and are not
		// reported, and 0.5 reports 12 to 50.
		actor.updateValues(12.3f, 100);
		actor.updateValues(12.8f, 100);
		actor.updatePercentage(0.129f);
		actor.updatePercentage(0.5f);

		assertEquals(List.of("0->12", "12->50"), changes);
	}

	@Test
	void updatePercentageIgnoresValuesOutsideZeroToOne() {
		actor.updatePercentage(0.25f);
		// 1.5 and -0.1 are ignored, so the value stays 0.25 and only the first change, 0 to 25, is
		// logged.
		actor.updatePercentage(1.5f);
		actor.updatePercentage(-0.1f);

		assertEquals(0.25f, actor.getPercentage());
		assertEquals(1, changes.size());
	}
}
