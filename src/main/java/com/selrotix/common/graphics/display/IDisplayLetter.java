package com.selrotix.common.graphics.display;

/**
 * One letter of a display row.
 */
public interface IDisplayLetter {
}
