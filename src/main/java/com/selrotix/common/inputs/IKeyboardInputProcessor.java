package com.selrotix.common.inputs;

import com.badlogic.gdx.InputProcessor;

/**
 * Klávesnicový vstup
 */
public interface IKeyboardInputProcessor extends InputProcessor {

    /**
     * @return <b>true</b>, pokud je nějaká klávesa stisknutá
     */
    boolean isKeyPressed();

    /**
     * @return kód stisknuté klávesy
     */
    int getKeyPressed();

    /**
     * Registered listeners are notified on key release. Removing one that was never added is left
     * to the implementation.
     */
    void addKeyUpListener(IKeyboardInputListeners keyboardListener);

    void removeKeyUpListener(IKeyboardInputListeners keyboardListener);
}
