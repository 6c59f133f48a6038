/*
 * Groups the Viewport, Batch and Camera a screen renders with, plus a dispose method.
 */
package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.viewport.Viewport;

public interface IScreenResources {

    public Viewport getViewport();

    public Batch getBatch();

    public Camera getCamera();

    public void dispose();

}
