/*
 * Maps a scene2d Action to the ActionsFactory method that takes its concrete type, and returns
 * whatever that method produces. ActionsUtils extends the library Actions class, so callers reach
 * both the static action builders and newInstance through one name. newInstance walks a fixed
 * chain of instanceof tests against its argument and calls one method on the single shared
 * factory. Types with no branch raise an exception.
 */
package com.badlogic.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.AddListenerAction;
import com.badlogic.gdx.scenes.scene2d.actions.AfterAction;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.LayoutAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveListenerAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.actions.TimeScaleAction;
import com.badlogic.gdx.scenes.scene2d.actions.TouchableAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

public class ActionsUtils extends Actions {
    /**
     * Created once when the class loads and shared by every newInstance call, so any state the
     * factory keeps is common to all callers.
     */
    private static final ActionsFactory factory = new ActionsFactory();
    
    /**
     * Returns the factory's result for the first branch whose type test passes, with the argument
     * cast to that type. For example, a MoveByAction fails the AddAction, RemoveAction and
     * MoveToAction tests and goes to factory.moveBy. The order of tests decides which method
     * handles an object that matches several types, so a branch for a subclass must sit above its
     * superclass's branch.
     */
    public static Action newInstance (Action action) {
        if (action instanceof AddAction) {
            return factory.add((AddAction)action);
        }
        else if (action instanceof RemoveAction) {
            return factory.remove((RemoveAction)action);
        }
        else if (action instanceof MoveToAction) {
            return factory.moveTo((MoveToAction)action);
        }
        else if (action instanceof MoveByAction) {
            return factory.moveBy((MoveByAction)action);
        }
        else if (action instanceof SizeToAction) {
            return factory.sizeTo((SizeToAction)action);
        }
        else if (action instanceof SizeByAction) {
            return factory.sizeBy((SizeByAction)action);
        }
        else if (action instanceof ScaleToAction) {
            return factory.scaleTo((ScaleToAction)action);
        }
        else if (action instanceof ScaleByAction) {
            return factory.scaleBy((ScaleByAction)action);
        }
        else if (action instanceof RotateToAction) {
            return factory.rotateTo((RotateToAction)action);
        }
        else if (action instanceof RotateByAction) {
            return factory.rotateBy((RotateByAction)action);
        }
        else if (action instanceof ColorAction) {
            return factory.color((ColorAction)action);
        }
        else if (action instanceof AlphaAction) {
            return factory.alpha((AlphaAction)action);
        }
        else if (action instanceof VisibleAction) {
            return factory.visible((VisibleAction)action);
        }
        else if (action instanceof TouchableAction) {
            return factory.touchable((TouchableAction)action);
        }
        else if (action instanceof RemoveActorAction) {
            return factory.removeActor((RemoveActorAction)action);
        }
        else if (action instanceof DelayAction) {
            return factory.delay((DelayAction)action);
        }
        else if (action instanceof TimeScaleAction) {
            return factory.timeScale((TimeScaleAction)action);
        }
        else if (action instanceof SequenceAction) {
            return factory.sequence((SequenceAction)action);
        }
        else if (action instanceof ParallelAction) {
            // Reached only when the SequenceAction test above has failed, so an object that passes
            // both tests is always handled by factory.sequence.
            return factory.parallel((ParallelAction)action);
        }
        else if (action instanceof RepeatAction) {
            return factory.repeat((RepeatAction)action);
        }
        else if (action instanceof RunnableAction) {
            return factory.runnable((RunnableAction)action);
        }
        else if (action instanceof LayoutAction) {
            return factory.layout((LayoutAction)action);
        }
        else if (action instanceof AfterAction) {
            return factory.after((AfterAction)action);
        }
        else if (action instanceof AddListenerAction) {
            return factory.addListener((AddListenerAction)action);
        }
        else if (action instanceof RemoveListenerAction) {
            return factory.removeListener((RemoveListenerAction)action);
        }
        else {
            // Any type without a branch, including custom Action subclasses, ends here, and the
            // message carries its fully qualified class name. A null argument also lands here
            // because every instanceof test is false for null; action.getClass() then throws
            // NullPointerException instead of this exception.
            throw new RuntimeException("Unimplemented action, @see: " + action.getClass().getName() + "!");
        }
    }
}
