package com.selrotix.luzanky.trex;

/**
 * Automaticky vygenerované konfigurační konstanty pro aplikaci
 */
public final class R {

    public static final class drawable {
        public static final int ic_launcher = 0x7F010000;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7F020000;

        private string() {
        }
    }

    public static final class style {
        public static final int GdxTheme = 0x7F030000;

        private style() {
        }
    }

    private R() {
    }
}
