/*
 * Checks ActionsUtils.newInstance. A copied timed action keeps its values, reverse flag and
 * target. A sequence's children become new objects while a runnable is handed on as is. An
 * AddAction's held action is copied but a RemoveAction's is kept, and an unknown action type
 * throws.
 */
package com.badlogic.scenes.scene2d.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import org.junit.jupiter.api.Test;

class ActionsUtilsTest {

    /**
     * A plain Actor serves as target; it needs no graphics context.
     */
    private final Actor target = new Actor();

    @Test
    void copyIsANewActionWithTheSameSettings () {
        MoveByAction action = Actions.moveBy(5, 7, 2, Interpolation.fade);
        // Reverse and target are set on the original because the moveBy factory takes neither, so
        // the copy must carry them over separately.
        action.setReverse(true);
        action.setTarget(target);

        MoveByAction copy = (MoveByAction)ActionsUtils.newInstance(action);

        assertNotSame(action, copy);
        assertEquals(5, copy.getAmountX());
        assertEquals(7, copy.getAmountY());
        assertEquals(2, copy.getDuration());
        // The same Interpolation instance is expected, not an equal copy.
        assertSame(Interpolation.fade, copy.getInterpolation());
        assertTrue(copy.isReverse());
        assertSame(target, copy.getTarget());
    }

    @Test
    void heldActionsAreCopiedButARemovedActionIsKept () {
        Runnable runnable = () -> { };
        MoveByAction move = Actions.moveBy(1, 1, 1);
        SequenceAction sequence = Actions.sequence(move, Actions.run(runnable));

        SequenceAction copy = (SequenceAction)ActionsUtils.newInstance(sequence);

        assertEquals(2, copy.getActions().size);
        // The child is a new object, yet with the same amount checked next.
        assertNotSame(move, copy.getActions().get(0));
        assertEquals(1, ((MoveByAction)copy.getActions().get(0)).getAmountX());
        // The runnable is expected by reference, so both sequences call the same code.
        assertSame(runnable, ((RunnableAction)copy.getActions().get(1)).getRunnable());

        // Side by side: an add copies its held action, while a remove keeps the very same one.
        assertNotSame(move, ((AddAction)ActionsUtils.newInstance(Actions.addAction(move))).getAction());
        assertSame(move, ((RemoveAction)ActionsUtils.newInstance(Actions.removeAction(move))).getAction());
    }

    @Test
    void unsupportedActionThrows () {
        // An anonymous Action matches none of the action classes a copy is made for.
        Action custom = new Action() {
            @Override
            public boolean act (float delta) {
                return true;
            }
        };

        // Only a RuntimeException of some kind is required, not one exact type.
        assertThrows(RuntimeException.class, () -> ActionsUtils.newInstance(custom));
    }
}
