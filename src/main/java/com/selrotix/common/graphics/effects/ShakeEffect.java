/*
 * Produces a random x and y offset whose amplitude falls linearly from the start power to zero
 * over the duration. Callers invoke act once per frame with the elapsed seconds and apply the
 * returned vector, and reset starts a new shake.
 */
package com.selrotix.common.graphics.effects;

import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class ShakeEffect {

	private float power;
	private float duration;

	private float currentTime;
	private float currentPower;
	private Vector3 pos = new Vector3();

	private Random random = new Random();

	public ShakeEffect(float shakePower, float shakeDuration) {
		reset(shakePower, shakeDuration);
	}

	public ShakeEffect() {
		this(0, 0);
	}

	public void reset(float shakePower, float shakeDuration) {

		power = shakePower;
		duration = shakeDuration;

		currentTime = 0.0f;
		currentPower = 0.0f;
	}

	/**
	 * Returns the same vector every call, so callers must copy it to keep a value.
	 */
	public Vector3 act(float delta) {

		if (currentTime < duration) {

			// Example: power 10, duration 2 and 0.5 s elapsed give 10 * 1.5 / 2 = 7.5, so x and y
			// fall in [-7.5, 7.5); a zero duration never reaches this division.
			currentPower = power * ((duration - currentTime) / duration);
			pos.x = (random.nextFloat() - 0.5f) * 2 * currentPower;
			pos.y = (random.nextFloat() - 0.5f) * 2 * currentPower;

			currentTime += delta;

		} else if (duration > 0) {

			// Setting duration to zero makes this branch run only once, and getDurationLeft
			// reports the full duration until this point and 0 after it.
			duration = 0;
			pos.setZero();
		}

		return pos;
	}


	public float getDurationLeft() {
		return duration;
	}

	public Vector3 getShake() {
		return pos;
	}

}
