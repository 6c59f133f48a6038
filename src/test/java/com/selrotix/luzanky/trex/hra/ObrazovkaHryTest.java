/*
 * Starts the desktop game once, then reads and rewrites private fields of ObrazovkaHry by
 * reflection to check what each step of play does. Every test posts its work through
 * onRenderThread, and every test first calls show() because screen and stage are shared statics.
 * Some tests overwrite the level or actor arrays to force a cactus or a clear path. Failures
 * inside a posted step reach JUnit on the test thread.
 */
package com.selrotix.luzanky.trex.hra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrotix.common.graphics.ui.AnimationActor;
import com.selrotix.luzanky.trex.DesktopLauncher;
import com.selrotix.luzanky.trex.TRexGame;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The game as the launcher starts it, in a window (under xvfb-run where there is no display). Each
 * step runs on the render thread, starting a new run with show() and driving it with render(delta).
 */
class ObrazovkaHryTest {

    /**
     * Values held in trexLogikaStav; RUN also indexes trexGrafika in trex().
     */
    private static final int RUN = 1;
    private static final int DUCK = 2;
    private static final int JUMP = 4;

    /**
     * Set once in startGame and used by every test afterwards.
     */
    private static ObrazovkaHry screen;
    private static StageHry stage;

    @BeforeAll
    static void startGame() throws Exception {
        // A daemon thread, so the JVM can still exit after the tests while the launcher thread
        // keeps running.
        Thread launcher = new Thread(() -> DesktopLauncher.main(new String[0]), "launcher");
        launcher.setDaemon(true);
        launcher.start();

        // Polls Gdx.app up to 300 times at 100 ms, about 30 seconds; if it is still null, the
        // first postRunnable throws.
        for (int wait = 0; Gdx.app == null && wait < 300; wait++) {
            Thread.sleep(100);
        }
        onRenderThread(() -> {
            screen = (ObrazovkaHry) ((TRexGame) Gdx.app.getApplicationListener()).getScreen();
            stage = (StageHry) screen.getStage();
        });
    }

    @Test
    void startShowsTheGroundTheRunningTRexTheScoresAndTheDebugOverlay() throws Exception {
        onRenderThread(() -> {
            screen.show();
            screen.render(0.01f);

            // One level tile per 88 pixels of width, e.g. 880 pixels give 10 tiles; x 88 is the
            // start of tile 1.
            assertEquals(Gdx.graphics.getWidth() / 88, ((int[]) get("levelLogika")).length);
            assertEquals(RUN, (int) get("trexLogikaStav"));
            assertEquals(88, trex().getX());
            assertEquals("0", text("uiSkore"));
            assertEquals("HI " + get("highSkore"), text("uiHighSkore"));
            assertNotNull(stage.getRoot().findActor("debugCol.index0"));
            assertNotNull(stage.getRoot().findActor("debugCol.state0"));
        });
    }

    @Test
    void runShiftsTheLevelScoresTenAStepKeepsObstaclesFourTilesApartAndFreesWhatLeaves() throws Exception {
        onRenderThread(() -> {
            screen.show();
            Set<Integer> types = new HashSet<>();

            for (int step = 1; step <= 400; step++) {
                if (((int[]) get("levelLogika"))[2] == 1) {
                    ((int[]) get("levelLogika"))[2] = 0; // No cactus ahead, so the run goes on
                }
                // A clone, so the shift that render makes can be compared against the old
                // contents.
                int[] before = ((int[]) get("levelLogika")).clone();
                // The ground texture and the leftmost actor are taken before render, so their
                // disposal can be checked afterwards.
                Texture ground = texture(((Image[]) get("zemGrafika"))[0].getDrawable());
                Actor leaving = ((Actor[]) get("levelGrafika"))[0];
                screen.render(0.5f);

                // A texture handle of 0 shows the texture was disposed.
                assertEquals(0, ground.getTextureObjectHandle());
                // Only tile values 2 and 3 are cast to AnimationActor here.
                if (before[0] >= 2) {
                    assertEquals(0, texture(((AnimationActor) leaving).getKeyFrames()[1]).getTextureObjectHandle());
                }
                int[] level = (int[]) get("levelLogika");
                int last = level[level.length - 1];

                // After step n the score reads 10n, e.g. "30" after step 3.
                assertEquals(String.valueOf(10 * step), text("uiSkore"));
                // Each tile moves one place left: before[1..] equals level[0..length-1).
                assertTrue(Arrays.equals(before, 1, before.length, level, 0, level.length - 1));
                if (last != 0) {
                    // A new obstacle needs the four tiles before it empty.
                    assertTrue(Arrays.stream(level, level.length - 5, level.length - 1).allMatch(t -> t == 0),
                            Arrays.toString(level));
                    Actor obstacle = ((Actor[]) get("levelGrafika"))[level.length - 1];
                    // Obstacle heights: value 1 at 222, value 3 at 310, value 2 at 398.
                    assertEquals(222 + (last == 2 ? 176 : last == 3 ? 88 : 0), obstacle.getY());
                }
                types.add(last);
            }
            // Across 400 steps, each of the four tile values must have entered at the right end.
            assertEquals(Set.of(0, 1, 2, 3), types);
        });
    }

    @Test
    void pressOnTheRightJumpsUpAndBackOnceAtATime() throws Exception {
        onRenderThread(() -> {
            screen.show();
            // A tap 10 pixels in from the right edge.
            tap(Gdx.graphics.getWidth() - 10);
            assertEquals(JUMP, (int) get("trexLogikaStav"));

            // Eight 0.25 s frames bring the jump to its peak, 333 above the ground line at 222.
            renderFor(2f);
            assertEquals(222 + 333, trex().getY(), 0.01f);
            // A second tap during the jump must add no further action.
            tap(Gdx.graphics.getWidth() - 10);
            assertEquals(1, trex().getActions().size);

            renderFor(2.25f); // The sequence ends one frame after the fall
            assertEquals(222, trex().getY(), 0.01f);
            assertFalse(trex().hasActions());
        });
        // Checked in a separately posted step, after the previous one has returned.
        onRenderThread(() -> assertEquals(RUN, (int) get("trexLogikaStav")));
    }

    @Test
    void pressOnTheLeftDucks() throws Exception {
        onRenderThread(() -> {
            screen.show();
            // A tap 10 pixels in from the left edge.
            tap(10);
            assertEquals(DUCK, (int) get("trexLogikaStav"));

            ((int[]) get("levelLogika"))[2] = 1; // A cactus ahead ends the run
            ((Actor[]) get("levelGrafika"))[2] = ((Image[]) get("kaktusGrafika"))[0];
            // A cactus on tile 2 ends the run, and the new run starts running, not ducking.
            screen.render(0.5f);
            assertEquals(RUN, (int) get("trexLogikaStav"));
        });
    }

    @Test
    void longPressIsNoTap() throws Exception {
        onRenderThread(() -> {
            screen.show();
            // Press and release go in separate steps, so the touch is held across the pause.
            stage.touchDown(Gdx.graphics.getWidth() - 10, 10, 0, 0);
        });
        // Real time passes here off the render thread while the press is held.
        Thread.sleep(300);
        onRenderThread(() -> {
            stage.touchUp(Gdx.graphics.getWidth() - 10, 10, 0, 0);
            assertNotEquals(JUMP, (int) get("trexLogikaStav"));
            assertFalse(trex().hasActions());
        });
    }

    @Test
    void gameOverKeepsTheHigherScoreAndStartsANewRun() throws Exception {
        onRenderThread(() -> {
            screen.show();
            boolean lowerScoreSeen = false;

            // Runs up to 3000 steps, until a game over comes with a score below the best.
            for (int step = 0; step < 3000 && !lowerScoreSeen; step++) {
                int score = Integer.parseInt(text("uiSkore"));
                int high = (int) get("highSkore");
                int actors = stage.getActors().size;
                // Score, best, actor count and texture are taken before render so a game over can
                // be compared with the state just before it.
                Texture trex = texture(trex().getKeyFrames()[0]);
                screen.render(0.5f);

                // The score reading "0" after a render marks a game over and a new run.
                if ("0".equals(text("uiSkore"))) {
                    assertEquals(0, trex.getTextureObjectHandle());
                    // An unchanged actor count shows the new run replaced its actors rather than
                    // adding to them.
                    assertEquals(actors, stage.getActors().size);
                    // The best is the larger value, e.g. a score of 120 against a best of 300
                    // leaves 300.
                    assertEquals(Math.max(high, score), (int) get("highSkore"));
                    assertEquals("HI " + get("highSkore"), text("uiHighSkore"));
                    assertEquals(RUN, (int) get("trexLogikaStav"));
                    // Ending only on a lower score shows that a weaker run does not overwrite the
                    // best.
                    lowerScoreSeen = score < high;
                }
            }
            assertTrue(lowerScoreSeen);
        });
    }

    /**
     * Press and release at once, both at y 10.
     */
    private static void tap(int x) {
        stage.touchDown(x, 10, 0, 0);
        stage.touchUp(x, 10, 0, 0);
    }

    private static void renderFor(float seconds) {
        // Frames of 0.25 s, so 2 s gives 8 frames and 2.25 s gives 9.
        for (float time = 0; time < seconds; time += 0.25f) {
            screen.render(0.25f);
        }
    }

    /**
     * The animation actor for the running state, whose position the jump moves.
     */
    private static AnimationActor trex() {
        return ((AnimationActor[]) get("trexGrafika"))[RUN];
    }

    /**
     * Works only for drawables that are TextureRegionDrawable.
     */
    private static Texture texture(Object drawable) {
        return ((TextureRegionDrawable) drawable).getRegion().getTexture();
    }

    private static String text(String label) {
        return ((Label) get(label)).getText().toString();
    }

    /**
     * Reads a private field of the shared screen; a missing name ends as IllegalStateException.
     */
    private static Object get(String name) {
        try {
            Field field = ObrazovkaHry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Blocks up to 60 seconds for the posted step. An Error, such as a failed assertion, is
     * rethrown as it is. Other failures stay wrapped in ExecutionException, and a timeout throws
     * TimeoutException.
     */
    private static void onRenderThread(Runnable step) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                step.run();
                done.complete(null);
            } catch (Throwable failure) {
                done.completeExceptionally(failure);
            }
        });
        try {
            done.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }
}
