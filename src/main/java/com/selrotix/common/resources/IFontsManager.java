/*
 * Declares a font service that loads bitmap fonts by file and size (optionally for given
 * characters), fetches fonts by id and size, and builds coloured label styles; as a Disposable,
 * its owner calls dispose() when finished.
 */
package com.selrotix.common.resources;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;

public interface IFontsManager extends Disposable {
    BitmapFont loadFont(String fnt, int size, String characters);

    BitmapFont loadFont(String fnt, int size);

    BitmapFont getFont(String uniqueId, int size);

    Label.LabelStyle getLabelStyle(String uniqueId, int size, Color fontColor);
}
