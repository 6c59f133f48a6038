package com.selrotix.luzanky.trex;

/**
 * Seznam obrazovek v aplikaci
 */
public enum TypObrazovky {
    /**
     * Hra
     */
    HRA
}
