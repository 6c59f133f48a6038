/*
 * A mutable integer point with per-axis setters, a chained set and the Euclidean distance to
 * another Point.
 */
package com.selrotix.common.utils;

/**
 * Bod na obrazovce
 */
public class Point implements Point2D {

    private int x;
    private int y;

    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setX(final int x) {
        this.x = x;
    }

    @Override
    public void setY(final int y) {
        this.y = y;
    }

    @Override
    public Point set(final int x, final int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    @Override
    public double getDistanceTo(final Point other) {
        // The squares are taken in double. For example, from (1, 1) to (4, 5) gives 5.0.
        return Math.hypot(other.x - x, other.y - y);
    }
}
