package com.selrotix.common.utils;

/**
 * Návrh rozhraní pro třídy, které mohou definovat bod na obrazovce
 */
public interface Point2D {

    /**
     * @return souřadnice x bodu
     */
    int getX();

    /**
     * @return souřadnice y bodu
     */
    int getY();

    /**
     * Změň x bodu
     *
     * @param x nová souřadnice x
     */
    void setX(final int x);

    /**
     * Změň y bodu
     *
     * @param y nová souřadnice y
     */
    void setY(final int y);

    /**
     * Nastav bod na novou pozici
     *
     * @param x nová X
     * @param y nová Y
     * @return výsledný bod
     */
    Point set(final int x, final int y);

    /**
     * Vzdálenost k jinému bodu
     *
     * @param other druhý bod ve dvojrozměrném prostoru
     * @return vzdálenost
     */
    double getDistanceTo(final Point other);
}
