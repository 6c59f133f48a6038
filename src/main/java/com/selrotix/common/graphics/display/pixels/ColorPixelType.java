package com.selrotix.common.graphics.display.pixels;

/**
 * Texture type of a color pixel.
 */
public enum ColorPixelType {
}
