package com.selrotix.luzanky.trex.hra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.selrotix.common.graphics.screens.IScreenResources;
import com.selrotix.common.graphics.ui.AnimationActor;
import com.selrotix.common.utils.RandomUtils;
import com.selrotix.luzanky.trex.SdilenaObrazovka;
import com.selrotix.luzanky.trex.TRexGame;
import com.selrotix.luzanky.trex.TypObrazovky;

import java.util.Arrays;

import space.earlygrey.shapedrawer.ShapeDrawer;

/**
 * Hra
 */
@SuppressWarnings("WeakerAccess")
public class ObrazovkaHry extends SdilenaObrazovka {

    private static final boolean isDebug = TRexGame.isDebug();

    // +++ Konstanty TRexe (trexLogikaStav):
    private static final int TREX_IDLE = 0;
    private static final int TREX_RUN = 1;
    private static final int TREX_DUCK = 2;
    private static final int TREX_DEAD = 3;
    private static final int TREX_JUMP = 4;

    // +++ Konstanty pro typ překážky (levelLogika):
    private static final int PREKAZKA_NIC = 0;
    private static final int PREKAZKA_DOLE = 1;
    private static final int PREKAZKA_NAHORE = 2;
    private static final int PREKAZKA_UPROSTRED = 3;
    private static final int MALY_JEDEN = 0;
    private static final int MALY_DVA = 1;

    // +++ Konstanty levelu:
    /**
     * Posun jednoho kola řešení zobrazení a logiky Levela (čím menší číslo, tím větší rychlost)
     */
    private static final float POSUN_LEVEL = 0.5f;

    private int yLinkaZem;
    /**
     * Velká animace TRexe: {@link #TREX_IDLE}, {@link #TREX_RUN}, {@link #TREX_DUCK}, {@link #TREX_DEAD}
     */
    private AnimationActor[] trexGrafika;
    /**
     * Pozice TRexe v linii (index dílku)
     */
    private int trexLogikaX;
    /**
     * Stav, v jakém se TRex nachází: {@link #TREX_IDLE}, {@link #TREX_RUN}, {@link #TREX_DUCK}, {@link #TREX_DEAD}, {@link #TREX_JUMP}
     */
    private int trexLogikaStav;
    /**
     * Travnatý pás (zem) levelu
     */
    private Image[] zemGrafika;
    /**
     * Grafika překažky v dané linii
     */
    private Actor[] levelGrafika;
    /**
     * Logika překažky v dané linii
     */
    private int[] levelLogika;
    /**
     * Pomocný čas levelu použitý při aktualizace
     */
    private float levelCas;
    /**
     * Rychlost posunu levelu (čím menší číslo, tím rychleji)
     */
    private float levelRychlost = POSUN_LEVEL;
    /**
     * Dvě grafiky náhodných kaktusů
     */
    private Image[] kaktusGrafika = new Image[2];
    /**
     * Oblast obrazovky pro skrčení (levá polovina)
     */
    private Actor uiDuck;
    /**
     * Oblast obrazovky pro skok (pravá polovina)
     */
    private Actor uiJump;
    /**
     * Skóre
     */
    private Label uiSkore;
    /**
     * Vysoké skóre
     */
    private Label uiHighSkore;
    private Skin uiSkin;
    private int highSkore;
    private ShapeDrawer debugDrawer;

    public ObrazovkaHry(final TRexGame parentGame, final TypObrazovky previousScreenType) {
        super(parentGame, previousScreenType);
    }

    @Override
    public TypObrazovky getScreenType() {
        return TypObrazovky.HRA;
    }

    //region Inicializace a životní cyklus
    @SuppressWarnings("MagicNumber")
    @Override
    public void show() {
        super.show();

        final int sirkaDilku = 88; // Pevná šířka jednoho dílku levelu
        // The tile count is the screen width divided by 88, with the remainder dropped. For
        // example, 1920 / 88 = 21 tiles.
        int delkaLevelu = Gdx.graphics.getWidth() / sirkaDilku;

        //region Inicializace grafiky a logiky TRexe
        yLinkaZem = 222;
        trexLogikaX = 1;
        trexLogikaStav = TREX_IDLE;

        trexGrafika = new AnimationActor[4]; // Inicializuj grafiku TRexe
        trexGrafika[TREX_IDLE] = vytvorAnimaci("player/idle", sirkaDilku);
        trexGrafika[TREX_RUN] = vytvorAnimaci("player/run", sirkaDilku);
        trexGrafika[TREX_DUCK] = vytvorAnimaci("player/duck", sirkaDilku);
        trexGrafika[TREX_DEAD] = vytvorAnimaci("player/dead", sirkaDilku);

        // All four sprites share one start position, tile 1 times 88 = 88 px on the ground line.
        // Only the run sprite is acted on and drawn.
        for (int i = 0; i < trexGrafika.length; i++) {
            trexGrafika[i].setPosition(trexLogikaX * sirkaDilku, yLinkaZem);
        }
        //endregion

        //region Inicializace všech horizontálních a linkových grafik a logik
        zemGrafika = new Image[delkaLevelu]; // Nastav travnatý level
        levelGrafika = new Actor[delkaLevelu]; // Nastav typ překáže v dané linii (grafiku)
        levelLogika = new int[delkaLevelu]; // Nastav typ překáže v dané linii (logiku)

        for (int i = 0; i < levelGrafika.length; i++) {
            levelGrafika[i] = null;
            levelLogika[i] = PREKAZKA_NIC;
            // The ground texture index is zero-padded to two digits from RandomUtils.nextInt(1,
            // 26), for example "ground-07.png".
            zemGrafika[i] = new Image(new Texture("horizon/ground-" +
                    String.format("%02d", RandomUtils.nextInt(1, 26)) + ".png"));
        }

        kaktusGrafika[MALY_JEDEN] = new Image(new Texture("obstacles/cactus-small-1.png"));
        kaktusGrafika[MALY_DVA] = new Image(new Texture("obstacles/cactus-small-2.png"));
        //endregion

        //region Inicializuj Skóre, High Skóre
        uiSkin = new Skin(Gdx.files.internal("skore/uiskin.json"));

        uiSkore = new Label("0", uiSkin);
        uiSkore.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() - 100);

        uiHighSkore = new Label("HI 0", uiSkin);
        uiHighSkore.setPosition(Gdx.graphics.getWidth() - 300, Gdx.graphics.getHeight() - 100);
        updateHighSkore(highSkore); // Vytiskni aktuální hodnotu High Skóre
        //endregion

        uiDuck = new Actor();
        uiDuck.setSize(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f);
        uiDuck.setPosition(0, 0);
        uiJump = new Actor();
        uiJump.setSize(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f);
        uiJump.setPosition(Gdx.graphics.getWidth() / 2f, 0);

        StageHry stage = (StageHry) getStage();
        // Presses held for 0.25 s or longer are reported as long taps instead of taps.
        stage.longTapThreshold(0.25f);

        stage.addActor(uiDuck);
        stage.addActor(uiJump);

        trexLogikaStav = TREX_RUN;

        if (isDebug && debugDrawer == null) { // Debug kreslicí engine (jeden pro všechny hry)
            debugDrawer = new ShapeDrawer(getBatch(), new TextureRegion(new Texture("tint/square16x16.png")));
        }
    }

    @Override
    protected Stage createStage(IScreenResources resources) {
        return new StageHry(resources.getViewport(), resources.getBatch(), this);
    }

    //endregion

    //region Definice metod z inputProcessoru
    // Zde neřešíme klávesové vstupy, ale dotyková gesta

    void tap(StageHry.TouchDetector tap) {
        System.out.println("TAP: " + tap);

        boolean tapRight = tap.x >= Gdx.graphics.getWidth() / 2f;
        // The run sprite carries the jump actions. While the sequence is active a new jump is
        // refused, which prevents stacked jumps.
        boolean canJump = !trexGrafika[TREX_RUN].hasActions();

        if (tapRight && canJump) {
            trexLogikaStav = TREX_JUMP;
            // The jump rises 333 px in 2 s and then falls back 333 px in 2 s, so it ends at the
            // start height.
            trexGrafika[TREX_RUN].addAction(Actions.sequence(Actions.moveBy(0f, 333f, 2f),
                    Actions.moveBy(0f, -333f, 2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Resetting the state is posted to the next frame rather than done
                            // inside the action callback.
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    trexLogikaStav = TREX_RUN;
                                }
                            });
                        }
                    })));
        } else if (!tapRight) {
            trexLogikaStav = TREX_DUCK;
        }
    }

    void longTap(StageHry.TouchDetector tap) {
        System.out.println("LONG-TAP: " + tap);
    }

    //endregion

    //region Kreslení

    @Override
    protected void renderScreen(final float delta) {
        // Ochrana proti rendrování dříve, než show() připraví level
        if (levelGrafika == null) {
            // rendering can start before show() has built the arrays, so this guard prevents a
            // NullPointerException.
            return;
        }

        levelCas += delta; // Kreslení grafiky a update obrazovky (krok levelu)

        // The level shifts one tile per levelRychlost seconds, 0.5 s by default. A smaller value
        // scrolls faster.
        if (levelCas >= levelRychlost) {
            // Collision is checked against the tile just ahead of the T-Rex before shifting, so
            // the obstacle is caught before it slides into his column.
            if (existujeKolize(trexLogikaStav, trexLogikaX + 1)) {
                konecHry();
                return;
            }

            // The timer resets only after a step without collision, so a fatal step returns before
            // it is cleared.
            levelCas = 0f;
            posunLevel();
        }

        renderTrex(delta);
        renderLevel(delta);

        renderScreenStage(delta);

        renderUI(delta);
    }

    /**
     * Update High Skóre
     */
    @SuppressWarnings("ConstantConditions")
    private void updateHighSkore(final int highSkore) {
        uiHighSkore.setText("HI " + highSkore);
    }

    private boolean existujeKolize(final int trexStav, final int prekazkaIndex) {
        // While running or ducking, only a ground obstacle kills. Birds above pass harmlessly.
        if ((trexStav == TREX_RUN || trexStav == TREX_DUCK) && levelLogika[prekazkaIndex] == PREKAZKA_DOLE) {
            return true;
        }

        // Any obstacle counts during a jump, but only a vertical overlap between the running
        // sprite and the obstacle actor is a hit. A tall jump clears low cacti and medium birds.
        if (trexStav == TREX_JUMP && levelLogika[prekazkaIndex] != PREKAZKA_NIC) {
            float trexY = trexGrafika[TREX_RUN].getY();
            float trexVyska = trexGrafika[TREX_RUN].getHeight();

            float ptakY = levelGrafika[prekazkaIndex].getY();
            float ptakVyska = levelGrafika[prekazkaIndex].getHeight();

            if (trexY + trexVyska >= ptakY && trexY <= ptakY + ptakVyska) {
                return true;
            }
        }

        return false;
    }

    /**
     * Restartuj hru a updatuj skóre
     */
    private void konecHry() {
        // The score is parsed back from the label text, so that text must stay a plain integer.
        int skore = Integer.valueOf(uiSkore.getText().toString());

        if (skore > highSkore) {
            highSkore = skore;
        }

        updateHighSkore(highSkore);

        // Zahájení nové hry ...
        uvolniHru();
        this.show();
    }

    private void renderUI(final float delta) {
        getBatch().begin();
        uiSkore.draw(getBatch(), 1f);
        uiHighSkore.draw(getBatch(), 1f);
        getBatch().end();
    }

    private void renderTrex(final float delta) {
        Batch batch = getBatch();

        batch.begin();
        trexGrafika[TREX_RUN].act(delta);
        trexGrafika[TREX_RUN].draw(batch, 1f);
        batch.end();
    }

    /**
     * V dané linii a x pozici se budou kreslit dvě věci:
     * <p>
     * - travní zem pod linkou země<br>
     * - překážka, která je buď ptakem nebo zeleným kaktusem: umístění závisí na jejím typu
     */
    private void renderLevel(final float delta) {
        int prekazkaGrafikaY = 0;

        Batch batch = getBatch();

        batch.begin();

        for (int i = 0; i < levelGrafika.length; i++) {
            // Zkus vykreslit textury zeleného travnatého pásu levelu
            zemGrafika[i].setPosition(i * zemGrafika[i].getWidth(), yLinkaZem - zemGrafika[i].getHeight());
            zemGrafika[i].draw(batch, 1f);

            // Zkus, zda je v dané linii a x pozici překážka: pokud ano, pak jí dodej správnou pozici a vykreslí
            if (levelLogika[i] != PREKAZKA_NIC) {
                if (levelLogika[i] == PREKAZKA_NAHORE) {
                    // Top obstacles sit two of their own heights above the ground line, middle
                    // ones sit one height above.
                    prekazkaGrafikaY = (int) levelGrafika[i].getHeight() * 2;
                    levelGrafika[i].setColor(Color.RED);
                } else if (levelLogika[i] == PREKAZKA_UPROSTRED) {
                    prekazkaGrafikaY = (int) levelGrafika[i].getHeight();
                    levelGrafika[i].setColor(Color.CYAN);
                } else if (levelLogika[i] == PREKAZKA_DOLE) {
                    prekazkaGrafikaY = 0;
                    levelGrafika[i].setColor(Color.YELLOW);
                }

                levelGrafika[i].setPosition(i * levelGrafika[i].getWidth(), yLinkaZem + prekazkaGrafikaY);
                levelGrafika[i].act(delta);
                levelGrafika[i].draw(batch, 1f);
            }
        }

        batch.end();

        if (isDebug) {
            renderLevelDebug();
        }
    }

    private void renderLevelDebug() {
        // The batch is begun only when it is not already drawing, so nesting is avoided and the
        // caller's state is restored afterwards.
        boolean isBatch = getBatch().isDrawing();

        if (!isBatch) {
            getBatch().begin();
        }

        for (int i = 0; i < levelLogika.length; i++) {
            int pole = levelLogika[i];
            float x = i * zemGrafika[i].getWidth();

            debugDrawer.rectangle(x, yLinkaZem, 88, 282, Color.RED);
            debugDrawer.rectangle(x, yLinkaZem - 24, 88, 24, Color.CYAN);

            // Debug labels are found by name so each column's label is added to the stage only
            // once across frames.
            if (getStage().getRoot().findActor("debugCol.index" + i) == null) {
                Label index = resources.createLabel("" + i);
                index.setPosition(zemGrafika[i].getWidth() / 2 + x, yLinkaZem - 24 - 33, Align.center);
                index.setName("debugCol.index" + i);
                getStage().addActor(index);
            }

            Actor stav = getStage().getRoot().findActor("debugCol.state" + i);
            if (stav == null) {
                stav = resources.createLabel("" + i);
                stav.setPosition(zemGrafika[i].getWidth() / 2 + x, yLinkaZem + 282 + 33, Align.center);
                stav.setName("debugCol.state" + i);
                getStage().addActor(stav);
            }
            ((Label) stav).setText("" + pole);
        }

        if (!isBatch) {
            getBatch().end();
        }
    }

    //endregion

    //region Pomocné metody pro managment levelu a logiky kolizí

    private void posunLevel() {
        uvolniDilek(0); // Dílek, který vyjíždí z levelu

        // Update posunu levelu - všechny předměty v poli se nahradí o jednu pozici dříve
        for (int i = 1; i < levelLogika.length; i++) {
            levelLogika[i - 1] = levelLogika[i];
            levelGrafika[i - 1] = levelGrafika[i];
            zemGrafika[i - 1] = zemGrafika[i];
        }

        // Updatuj poslední pozici v levelu na základě random překažky (Ground - vždy)
        levelLogika[levelLogika.length - 1] = vytvorPrekazkuNeboNic();

        switch (levelLogika[levelLogika.length - 1]) {
            case PREKAZKA_DOLE:
                // nextInt(1, 10) modulo 2 picks one of the two shared cactus images. The same
                // Image instance can be reused in several tiles.
                if (RandomUtils.nextInt(1, 10) % 2 == 0) { // Test modula 2
                    levelGrafika[levelGrafika.length - 1] = kaktusGrafika[MALY_JEDEN];
                } else {
                    levelGrafika[levelGrafika.length - 1] = kaktusGrafika[MALY_DVA];
                }
                break;

            case PREKAZKA_NAHORE:
            case PREKAZKA_UPROSTRED:
                levelGrafika[levelGrafika.length - 1] = vytvorAnimaci("obstacles/bird", 88);
                break;

            default:
                /* NIC! */
                // Prázdná pozice - grafika překážky se nenastavuje
        }

        // Nový dílek travnatého pásu na konci levelu
        zemGrafika[zemGrafika.length - 1] = new Image(new Texture("horizon/ground-" +
                String.format("%02d", RandomUtils.nextInt(1, 26)) + ".png"));

        // Update skóre: nejprve výpočet, poté vykreslení
        int skore = Integer.valueOf(uiSkore.getText().toString());
        // Each level step adds 10 points.
        skore += 10;
        uiSkore.setText(skore);

        if (isDebug) {
            System.out.println(Arrays.toString(levelLogika));
        }
    }

    /**
     * Vrací typ překážky na pozici levelu: konstanty {@link #PREKAZKA_NIC}, {@link #PREKAZKA_DOLE}, {@link #PREKAZKA_NAHORE}, {@link #PREKAZKA_UPROSTRED}
     */
    private int vytvorPrekazkuNeboNic() {
        boolean muzuMitPrekazku = false;
        int pocetDilku = 4;
        int nemamPrekazku = 0;

        for (int i = 0; i < pocetDilku; i++) {
            // Reads indices length-2 down to length-5, so the level needs at least five tiles.
            // With 88-pixel tiles that means a screen at least 440 pixels wide, or this throws
            // ArrayIndexOutOfBoundsException.
            if (levelLogika[levelLogika.length - 2 - i] == PREKAZKA_NIC) {
                nemamPrekazku++;
            }
        }

        if (nemamPrekazku == pocetDilku) {
            muzuMitPrekazku = true;
        }

        // A new obstacle is drawn only after four empty tiles in a row behind the last one, so
        // obstacles are always at least four tiles apart. nextInt(0, 3) can also return
        // PREKAZKA_NIC, so a chance still yields an empty tile.
        return muzuMitPrekazku ? RandomUtils.nextInt(0, 3) : PREKAZKA_NIC;
    }

    //endregion

    //region Pomocné metody pro vytváření textur

    private AnimationActor vytvorAnimaci(final String animacePath, final int sirka) {
        // Náhodná rychlost animace 0.25 - 1 s
        AnimationActor animace = new AnimationActor(RandomUtils.nextFloat(0.25f, 1f),
                new TextureRegion[]{new TextureRegion(new Texture(animacePath + "-1.png")),
                        new TextureRegion(new Texture(animacePath + "-2.png"))},
                Animation.PlayMode.LOOP);
        animace.setSize(sirka, sirka);

        return animace;
    }

    /**
     * Uvolni grafiku skončené hry, než ji show() vytvoří znovu
     */
    private void uvolniHru() {
        for (AnimationActor animace : trexGrafika) {
            uvolniAnimaci(animace);
        }
        for (int i = 0; i < levelLogika.length; i++) {
            uvolniDilek(i);
        }
        for (Image kaktus : kaktusGrafika) {
            uvolniObrazek(kaktus);
        }
        uiSkin.dispose();
        uiDuck.remove();
        uiJump.remove();
    }

    /**
     * Uvolni texturu travnatého pásu a ptáka v dané linii (kaktusy jsou sdílené, ty zůstávají)
     */
    private void uvolniDilek(final int index) {
        uvolniObrazek(zemGrafika[index]);
        if (levelLogika[index] == PREKAZKA_NAHORE || levelLogika[index] == PREKAZKA_UPROSTRED) {
            uvolniAnimaci((AnimationActor) levelGrafika[index]);
        }
    }

    private void uvolniObrazek(final Image obrazek) {
        ((TextureRegionDrawable) obrazek.getDrawable()).getRegion().getTexture().dispose();
    }

    private void uvolniAnimaci(final AnimationActor animace) {
        for (TextureRegionDrawable snimek : animace.getKeyFrames()) {
            snimek.getRegion().getTexture().dispose();
        }
    }

    //endregion
}
