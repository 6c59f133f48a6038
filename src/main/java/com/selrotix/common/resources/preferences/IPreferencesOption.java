package com.selrotix.common.resources.preferences;

/**
 * Návrh rozhraní pro volby v konfiguračním souboru (preferences)
 *
 */
public interface IPreferencesOption<OptionEnum extends Enum<OptionEnum> & IPreferencesOptionEnum> {
    /**
     * Nastav novou hodnotu {@code int} ve volbě
     *
     * @param option volba
     * @param value  nová hodnota
     */
    void setOption(OptionEnum option, final int value);

    /**
     * Nastav novou hodnotu {@code long} ve volbě
     *
     * @param option volba
     * @param value  nová hodnota
     */
    void setOption(OptionEnum option, final long value);

    /**
     * Nastav novou hodnotu {@code float} ve volbě
     *
     * @param option volba
     * @param value  nová hodnota
     */
    void setOption(OptionEnum option, final float value);

    /**
     * Nastav novou hodnotu {@code String} ve volbě
     *
     * @param option volba
     * @param value  nová hodnota
     */
    void setOption(OptionEnum option, final String value);

    /**
     * Nastav novou hodnotu {@code boolean} ve volbě
     *
     * @param option volba
     * @param value  nová hodnota
     */
    void setOption(OptionEnum option, final boolean value);
}
