/*
 * Actor-like contract around a libGDX Animation of TextureRegionDrawable frames, covering frame
 * duration, play mode, key-frame lookup by state time, and finished checks with or without an
 * explicit elapsed time.
 */
package com.selrotix.common.graphics.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Interface for {@link AnimationActor}.
 *
 * @see Animation
 */
public interface IAnimationActor {

	void setOrigin(int position);

	float getScaleX();

	void act(float delta);

	void draw(Batch batch, float parentAlpha);

	float getWidth();

	void setPosition(float x, float y);

	void setColor(Color color);

	Animation<TextureRegionDrawable> getAnimation();

	void setFrameDuration(float frameDuration);

	Animation.PlayMode getPlayMode();

	float getAnimationDuration();

	float getFrameDuration();

	void setPlayMode(Animation.PlayMode mode);

	void reset();

	TextureRegionDrawable[] getKeyFrames();

	/**
	 * These lookups follow Animation.getKeyFrame and getKeyFrameIndex, where the looping flag
	 * chooses between looping and normal playback.
	 */
	TextureRegionDrawable getKeyFrame(float stateTime, boolean looping);

	TextureRegionDrawable getKeyFrame(float stateTime);

	int getKeyFrameIndex(float stateTime);

	boolean isAnimationFinished(float elapsedTime);

	boolean isAnimationFinished();
}
