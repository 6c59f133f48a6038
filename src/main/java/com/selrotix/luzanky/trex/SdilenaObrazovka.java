/*
 * Base of the game's screens. It takes the shared resources from the game and builds its Stage
 * lazily on the first getStage, through the overridable createStage. Each render clears the frame,
 * draws the optional background sprite, then hands over to renderScreen. A subclass runs its stage
 * by calling renderScreenStage from there. show gives input to the stage, and setInputProcessor
 * replaces that with a multiplexer. dispose releases only the stage.
 */
package com.selrotix.luzanky.trex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.selrotix.common.graphics.screens.IScreen;
import com.selrotix.common.graphics.screens.IScreenResources;

/**
 * Společný základ obrazovek: sdílené zdroje, stage, pozadí a vstup
 */
public abstract class SdilenaObrazovka implements IScreen<TypObrazovky> {

    protected final ZdrojeObrazovky resources;

    private Stage stage;
    private Sprite background;

    public SdilenaObrazovka(final TRexGame parentGame, final TypObrazovky previousScreenType) {
        this.resources = parentGame.getScreenResources();
    }

    /**
     * Vytvoří stage obrazovky; volá se jednou, při prvním {@link #getStage()}
     */
    protected Stage createStage(final IScreenResources resources) {
        return new Stage(resources.getViewport(), resources.getBatch());
    }

    public Stage getStage() {
        // The stage is built on first use rather than in the constructor, so an overriding
        // createStage runs after subclass fields are set.
        if (stage == null) {
            stage = createStage(resources);
        }
        return stage;
    }

    public Batch getBatch() {
        return resources.getBatch();
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(getStage());
    }

    @Override
    public void render(final float delta) {
        // The frame is cleared to opaque black before anything else is drawn.
        ScreenUtils.clear(0f, 0f, 0f, 1f);

        if (background != null) {
            // The background gets its own begin/end pair, so the batch is not drawing when
            // renderScreen starts. Stage.draw calls begin on the batch itself.
            getBatch().begin();
            background.draw(getBatch());
            getBatch().end();
        }

        renderScreen(delta);
    }

    protected abstract void renderScreen(float delta);

    protected void renderScreenStage(final float delta) {
        // act comes before draw so the drawn frame shows this frame's updates.
        getStage().act(delta);
        getStage().draw();
    }

    @Override
    public void resize(final int width, final int height) {
        // Passing true centres the camera. With the shared ScreenViewport, one world unit is one
        // window pixel.
        resources.getViewport().update(width, height, true);
    }

    @Override
    public void setInputProcessor(final InputProcessor... inputProcessors) {
        // This replaces the stage as input target; the stage gets input only if it is among the
        // processors passed.
        Gdx.input.setInputProcessor(new InputMultiplexer(inputProcessors));
    }

    @Override
    public void setBackground(final Sprite gfxBackground) {
        background = gfxBackground;
    }

    @Override
    public int getWidth() {
        // This is the window size from Gdx.graphics, not the viewport's world size.
        return Gdx.graphics.getWidth();
    }

    @Override
    public int getHeight() {
        return Gdx.graphics.getHeight();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // The stage is null if getStage was never called. The batch was passed in, so the stage
        // does not own it and disposing the stage leaves it alone.
        if (stage != null) {
            stage.dispose();
        }
    }
}
