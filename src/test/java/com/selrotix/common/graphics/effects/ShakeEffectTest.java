/*
 * Runs ShakeEffect with a given power and duration through fixed steps and checks the offset
 * returned by act against a shrinking bound.
 */
package com.selrotix.common.graphics.effects;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector3;

import org.junit.jupiter.api.Test;

class ShakeEffectTest {

	@Test
	void offsetDecaysWithinThePowerAndIsZeroAfterTheEnd() {
		ShakeEffect effect = new ShakeEffect(10, 1);

		// Four quarter-second steps over a one-second shake: after each step the offset must stay
		// within 10, 7.5, 5 and 2.5.
		for (float limit = 10; limit > 0; limit -= 2.5f) {
			Vector3 offset = effect.act(0.25f);
			assertTrue(Math.abs(offset.x) <= limit && Math.abs(offset.y) <= limit, offset + " over " + limit);
		}
		// A fifth step, past the duration, must give a zero offset.
		assertTrue(effect.act(0.25f).isZero());
	}

	@Test
	void idleEffectGivesZero() {
		ShakeEffect effect = new ShakeEffect();

		assertTrue(effect.act(0.1f).isZero());
		assertTrue(effect.act(0.1f).isZero());
	}

	@Test
	void secondShakeLeavesTheSharedZeroVectorAlone() {
		ShakeEffect effect = new ShakeEffect(5, 0.1f);

		for (int shake = 0; shake < 2; shake++) {
			// reset reuses one effect for a second shake.
			effect.reset(5, 0.1f);
			for (int step = 0; step < 4; step++) {
				effect.act(0.04f);
			}
		}

		// Vector3.Zero is a shared static, so an effect that returned it and then changed it would
		// break every other user.
		assertTrue(Vector3.Zero.isZero());
		assertTrue(effect.act(0.04f).isZero());
	}
}
