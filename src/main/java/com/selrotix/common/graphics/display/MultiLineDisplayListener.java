package com.selrotix.common.graphics.display;

/**
 * Listener of a multi-line display.
 */
public interface MultiLineDisplayListener {
}
