/*
 * Game contract keyed by an enum of screen kinds: supplies shared screen resources, looks up and
 * switches screens, and handles disposal and ending.
 */
package com.selrotix.common.game;

import com.selrotix.common.graphics.screens.IScreen;
import com.selrotix.common.graphics.screens.IScreenResources;

public interface IGdeGame<ScreenType extends Enum<ScreenType>,
						  ScreenRes extends IScreenResources> {
	
	public ScreenRes getScreenResources();
	
	public void setScreen(IScreen<ScreenType> screen);
	
	public IScreen<ScreenType> getScreen(ScreenType screenType);
	
	public void dispose();
	
	public void end();
}
