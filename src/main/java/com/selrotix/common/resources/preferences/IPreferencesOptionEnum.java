package com.selrotix.common.resources.preferences;

/**
 * Marks the enum of options in the preferences.
 */
public interface IPreferencesOptionEnum {
}
