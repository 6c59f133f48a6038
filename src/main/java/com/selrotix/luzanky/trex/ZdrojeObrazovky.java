/*
 * Creates one orthographic camera, a ScreenViewport around it, a SpriteBatch and a label style
 * with the default BitmapFont, all shared by the screens. They are built with the object, so it
 * must be created once libGDX is running, as TRexGame.create does. dispose releases the batch and
 * the font.
 */
package com.selrotix.luzanky.trex;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.selrotix.common.graphics.screens.IScreenResources;

/**
 * Sdílené zdroje obrazovek: kamera, viewport v pixelech okna, batch a výchozí písmo
 */
public class ZdrojeObrazovky implements IScreenResources {

    private final OrthographicCamera camera = new OrthographicCamera();
    /**
     * ScreenViewport uses one world unit per pixel, so a 1280 by 720 window shows 1280 by 720
     * units.
     */
    private final Viewport viewport = new ScreenViewport(camera);
    private final SpriteBatch batch = new SpriteBatch();
    private final Label.LabelStyle labelStyle = new Label.LabelStyle(new BitmapFont(), Color.WHITE);

    @Override
    public Viewport getViewport() {
        return viewport;
    }

    @Override
    public Batch getBatch() {
        return batch;
    }

    @Override
    public Camera getCamera() {
        return camera;
    }

    /**
     * @return popisek ve výchozím písmu
     */
    public Label createLabel(final String text) {
        // Each call creates a new Label, but all labels share this one style and font.
        return new Label(text, labelStyle);
    }

    @Override
    public void dispose() {
        batch.dispose();
        // The font is reached through the style, the only place it is kept.
        labelStyle.font.dispose();
    }
}
