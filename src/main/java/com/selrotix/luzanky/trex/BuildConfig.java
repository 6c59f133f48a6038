package com.selrotix.luzanky.trex;

/**
 * Automaticky vygenerované konfigurační konstanty pro aplikaci
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.selrotix.luzanky.trex";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 151000100;
    public static final String VERSION_NAME = "v0.1.0, run, dino, run!";
}
