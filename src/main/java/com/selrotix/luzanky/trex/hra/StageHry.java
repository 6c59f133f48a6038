package com.selrotix.luzanky.trex.hra;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Stage hry: rozlišuje krátký dotyk (tap) a dlouhý dotyk (long tap) a předá je obrazovce
 */
public class StageHry extends Stage {

    private final ObrazovkaHry obrazovka;
    /**
     * Dotyky podle ukazatele (prstu), od stisku do uvolnění
     */
    private final IntMap<TouchDetector> dotyky = new IntMap<>();
    /**
     * Od této délky v sekundách je dotyk dlouhý
     */
    private float longTapThreshold;

    public StageHry(final Viewport viewport, final Batch batch, final ObrazovkaHry obrazovka) {
        super(viewport, batch);
        this.obrazovka = obrazovka;
    }

    public void longTapThreshold(final float seconds) {
        longTapThreshold = seconds;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        // A new press on the same pointer replaces any unreleased one recorded for it.
        dotyky.put(pointer, new TouchDetector(screenX, screenY));
        // The press is only recorded; the event still goes on to the actors.
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        // Removing the record reports each press once. A release with no recorded press reports
        // nothing.
        TouchDetector dotyk = dotyky.remove(pointer);

        if (dotyk != null) {
            // Milliseconds become seconds, so 450 ms gives 0.45.
            float delka = TimeUtils.timeSinceMillis(dotyk.start) / 1000f;

            // A touch lasting exactly the threshold counts as long. Before longTapThreshold is
            // called, the threshold is 0, so every touch is long.
            if (delka < longTapThreshold) {
                obrazovka.tap(dotyk);
            } else {
                obrazovka.longTap(dotyk);
            }
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }

    /**
     * Začátek dotyku: místo v pixelech obrazovky a čas stisku
     */
    public static class TouchDetector {
        public final int x;
        public final int y;
        /**
         * The time is taken when the object is built, which is on touchDown.
         */
        private final long start = TimeUtils.millis();

        TouchDetector(final int x, final int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            // Screen pixels, with y measured from the top of the window.
            return "[" + x + ", " + y + "]";
        }
    }
}
