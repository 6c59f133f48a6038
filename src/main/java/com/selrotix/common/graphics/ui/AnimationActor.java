/*
 * Wraps each key frame in a drawable and plays them as a libGDX Animation. act adds the frame
 * delta to a private stateTime, and draw shows the key frame for that time, stretched to the
 * actor's bounds and tinted by the actor's color. reset rewinds that time. Most other members pass
 * straight to the Animation, and the no-argument isAnimationFinished reads the internal time.
 * Playback only advances while act is called, as a stage does each frame.
 */
package com.selrotix.common.graphics.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Actor that plays an {@link Animation} of texture regions at its position and size, tinted by its
 * color.
 */
public class AnimationActor extends Actor implements IAnimationActor {

	/**
	 * Frames are held as drawables so each can be drawn stretched to any width and height.
	 */
	private final Animation<TextureRegionDrawable> animation;

	/**
	 * Seconds played since construction or the last reset. The Animation maps it to a frame by
	 * play mode. For example, 4 frames of 0.1 s in LOOP at 0.55 s give frame 5 mod 4 = 1.
	 */
	private float stateTime;

	public AnimationActor(float frameDuration, TextureRegion[] keyFrames, Animation.PlayMode playMode) {
		TextureRegionDrawable[] drawables = new TextureRegionDrawable[keyFrames.length];

		for (int i = 0; i < keyFrames.length; i++) {
			drawables[i] = new TextureRegionDrawable(keyFrames[i]);
		}

		animation = new Animation<>(frameDuration, drawables);
		animation.setPlayMode(playMode);
	}

	@Override
	public void act(float delta) {
		// super.act runs the actor's attached actions before the animation clock moves on.
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// The batch color is saved here and restored after drawing, so the tint does not carry
		// into later draws on the same batch.
		float batchColor = batch.getPackedColor();

		// Alpha is multiplied by parentAlpha so that fading a parent group also fades the
		// animation.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		animation.getKeyFrame(stateTime).draw(batch, getX(), getY(), getWidth(), getHeight());
		batch.setPackedColor(batchColor);
	}

	@Override
	public Animation<TextureRegionDrawable> getAnimation() {
		return animation;
	}

	@Override
	public void setFrameDuration(float frameDuration) {
		// Changing the duration takes effect at the current stateTime, so the shown frame can jump
		// at once.
		animation.setFrameDuration(frameDuration);
	}

	@Override
	public Animation.PlayMode getPlayMode() {
		return animation.getPlayMode();
	}

	@Override
	public float getAnimationDuration() {
		return animation.getAnimationDuration();
	}

	@Override
	public float getFrameDuration() {
		return animation.getFrameDuration();
	}

	@Override
	public void setPlayMode(Animation.PlayMode mode) {
		animation.setPlayMode(mode);
	}

	@Override
	public void reset() {
		// Only the clock is rewound; the play mode and frame duration stay as they were.
		stateTime = 0;
	}

	@Override
	public TextureRegionDrawable[] getKeyFrames() {
		return animation.getKeyFrames();
	}

	@Override
	public TextureRegionDrawable getKeyFrame(float stateTime, boolean looping) {
		return animation.getKeyFrame(stateTime, looping);
	}

	@Override
	public TextureRegionDrawable getKeyFrame(float stateTime) {
		return animation.getKeyFrame(stateTime);
	}

	@Override
	public int getKeyFrameIndex(float stateTime) {
		return animation.getKeyFrameIndex(stateTime);
	}

	@Override
	public boolean isAnimationFinished(float elapsedTime) {
		return animation.isAnimationFinished(elapsedTime);
	}

	@Override
	public boolean isAnimationFinished() {
		// The Animation compares the frame number with the frame count whatever the play mode. For
		// example, 4 frames of 0.1 s report finished from 0.4 s on even while looping.
		return animation.isAnimationFinished(stateTime);
	}
}
