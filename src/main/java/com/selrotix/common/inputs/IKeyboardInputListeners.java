package com.selrotix.common.inputs;

/**
 * Listener of released keys.
 */
public interface IKeyboardInputListeners {
}
