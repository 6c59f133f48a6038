package com.selrotix.luzanky.trex;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Spuštění hry na desktopu
 */
public final class DesktopLauncher {

    private DesktopLauncher() {
    }

    public static void main(final String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("T-Rex");
        // Level potřebuje alespoň pět dílků po 88 px a skok vede do výšky 643 px
        config.setWindowedMode(1280, 720);
        // The constructor runs the game loop and returns only after the window closes.
        new Lwjgl3Application(new TRexGame(), config);
    }
}
