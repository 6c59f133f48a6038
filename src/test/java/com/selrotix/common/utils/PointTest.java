/*
 * Checks that Point.getDistanceTo is straight-line distance: from (1,1) to (4,-3) the legs 3 and 4
 * give 5.
 */
package com.selrotix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PointTest {

    @Test
    void distanceIsEuclidean() {
        assertEquals(5.0, new Point(1, 1).getDistanceTo(new Point(0, 0).set(4, -3)), 1e-9);
    }
}
