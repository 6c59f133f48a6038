/*
 * Creates the shared screen resources once, in create, then shows the game screen. getScreen
 * builds a new screen on each call and passes it the type of the screen shown at that moment.
 * dispose releases the current screen and then the resources, and end asks the application to
 * exit.
 */
package com.selrotix.luzanky.trex;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.selrotix.common.game.IGdeGame;
import com.selrotix.common.graphics.screens.IScreen;
import com.selrotix.luzanky.trex.hra.ObrazovkaHry;

/**
 * Hra T-Rex: sdílené zdroje obrazovek a přepínání obrazovek
 */
public class TRexGame extends Game implements IGdeGame<TypObrazovky, ZdrojeObrazovky> {

    private ZdrojeObrazovky screenResources;

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public void create() {
        // Resources must exist before the first screen is built, because its constructor reads
        // them through getScreenResources.
        screenResources = new ZdrojeObrazovky();
        setScreen(getScreen(TypObrazovky.HRA));
    }

    @Override
    public ZdrojeObrazovky getScreenResources() {
        return screenResources;
    }

    @Override
    public void setScreen(final IScreen<TypObrazovky> screen) {
        super.setScreen(screen);
    }

    /**
     * Vytvoří obrazovku daného typu; předchozí je ta, která je právě zobrazená
     */
    @Override
    @SuppressWarnings("unchecked")
    public IScreen<TypObrazovky> getScreen(final TypObrazovky screenType) {
        // Before the first setScreen this is null, so the first screen gets null as its previous
        // type.
        IScreen<TypObrazovky> current = (IScreen<TypObrazovky>) getScreen();
        TypObrazovky previousScreenType = current == null ? null : current.getScreenType();

        // TypObrazovky má jedinou obrazovku: HRA
        return new ObrazovkaHry(this, previousScreenType);
    }

    @Override
    public void dispose() {
        // Game.dispose hides the current screen but does not dispose it, so that is done here. The
        // screen goes before the shared resources it uses.
        super.dispose();
        if (getScreen() != null) {
            getScreen().dispose();
        }
        screenResources.dispose();
    }

    @Override
    public void end() {
        // libGDX then ends the application and calls dispose as part of its normal shutdown.
        Gdx.app.exit();
    }
}
