/*
 * Contract for something that draws a Sprite with a rotation and a size, and hands out that sprite
 * or a NinePatch form of it.
 */
package com.selrotix.common.graphics.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public interface ISpriteActor {

	void setRotation(float degrees);

	void draw(Batch batch, float parentAlpha);

	void setSize(float width, float height);

	Sprite getSprite();

	NinePatch getSpriteAsNinePatch();

}
