/*
 * Adds separate NinePatch and tint color settings for when progress increases and when it
 * decreases.
 */
package com.selrotix.common.graphics.ui.items.progress;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public interface IProgressBar extends IProgressActor {

	public void setIncreasingNinePatch(NinePatch ninePatch);
	public void setDecreasingNinePatch(NinePatch ninePatch);

	public void setIncreasingTintColor(Color tintColor);
	public void setDecreasingTintColor(Color tintColor);
}
