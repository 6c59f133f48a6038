package com.selrotix.common.utils;

import com.badlogic.gdx.math.MathUtils;

/**
 * Náhodná čísla v rozsahu
 */
public final class RandomUtils {

    private RandomUtils() {
    }

    /**
     * @return náhodné celé číslo od min do max, obě meze včetně
     */
    public static int nextInt(final int min, final int max) {
        // Both ends are inclusive. When max is below min, the range size is not positive and the
        // call throws.
        return MathUtils.random(min, max);
    }

    /**
     * @return náhodné číslo od min do max
     */
    public static float nextFloat(final float min, final float max) {
        return MathUtils.random(min, max);
    }
}
