/*
 * A libGDX Screen that also reports its enum-typed identity, its width and height, and accepts
 * several input processors at once and a background sprite.
 */
package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Sprite;

public interface IScreen<TScreenType extends Enum<TScreenType>> extends Screen {

    public TScreenType getScreenType();

    public int getWidth();
    public int getHeight();

    public void setInputProcessor(InputProcessor ... inputProcessors);

    public void setBackground(Sprite gfxBackground);
}
