/*
 * Each public method takes one libGDX action of a concrete class and builds a new action of that
 * class through the matching Actions factory, reading the settings from the original's getters.
 * Three private helpers finish each copy. temporal carries over the reverse flag of timed actions,
 * and children copies the children of a sequence or parallel in order. target sets the same target
 * actor, and every public method ends in it. Held actions pass through copy, which returns null
 * for null and otherwise calls ActionsUtils.newInstance, so nested actions are copied in turn.
 * Listeners and runnables are handed on as the same objects.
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
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.actions.TimeScaleAction;
import com.badlogic.gdx.scenes.scene2d.actions.TouchableAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

/**
 * Builds a new action of the same class with the same settings as the given one, through the
 * libGDX Actions factories. Held actions are copied through ActionsUtils.newInstance, so a copy
 * shares no running state with the original.
 */
public class ActionsFactory {

    public Action add (AddAction action) {
        // The held action is copied, so the original and the copy can each add their own instance.
        // A null held action stays null.
        return target(Actions.addAction(copy(action.getAction())), action);
    }

    /**
     * The action to remove is the very same one, not a copy.
     */
    public Action remove (RemoveAction action) {
        return target(Actions.removeAction(action.getAction()), action);
    }

    public Action moveTo (MoveToAction action) {
        // moveToAligned is used rather than moveTo so the alignment is carried over. Without it
        // the copy would fall back to the factory's default alignment.
        return temporal(Actions.moveToAligned(action.getX(), action.getY(), action.getAlignment(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action moveBy (MoveByAction action) {
        return temporal(Actions.moveBy(action.getAmountX(), action.getAmountY(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action sizeTo (SizeToAction action) {
        return temporal(Actions.sizeTo(action.getWidth(), action.getHeight(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action sizeBy (SizeByAction action) {
        return temporal(Actions.sizeBy(action.getAmountWidth(), action.getAmountHeight(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action scaleTo (ScaleToAction action) {
        return temporal(Actions.scaleTo(action.getX(), action.getY(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action scaleBy (ScaleByAction action) {
        return temporal(Actions.scaleBy(action.getAmountX(), action.getAmountY(),
                action.getDuration(), action.getInterpolation()), action);
    }

    public Action rotateTo (RotateToAction action) {
        // This factory takes no shortest-direction flag, so the flag is set on the result
        // afterwards.
        RotateToAction copy = Actions.rotateTo(action.getRotation(), action.getDuration(), action.getInterpolation());
        copy.setUseShortestDirection(action.isUseShortestDirection());
        return temporal(copy, action);
    }

    public Action rotateBy (RotateByAction action) {
        return temporal(Actions.rotateBy(action.getAmount(), action.getDuration(), action.getInterpolation()), action);
    }

    public Action color (ColorAction action) {
        // The factory takes only the end color, so the color the action changes is copied
        // separately on the next line.
        ColorAction copy = Actions.color(action.getEndColor(), action.getDuration(), action.getInterpolation());
        copy.setColor(action.getColor());
        return temporal(copy, action);
    }

    public Action alpha (AlphaAction action) {
        // As with color, the alpha factory takes no color to modify, so it is set afterwards.
        AlphaAction copy = Actions.alpha(action.getAlpha(), action.getDuration(), action.getInterpolation());
        copy.setColor(action.getColor());
        return temporal(copy, action);
    }

    public Action visible (VisibleAction action) {
        return target(Actions.visible(action.isVisible()), action);
    }

    public Action touchable (TouchableAction action) {
        return target(Actions.touchable(action.getTouchable()), action);
    }

    public Action removeActor (RemoveActorAction action) {
        // A removeActor action has no settings of its own; only the target is carried over.
        return target(Actions.removeActor(), action);
    }

    public Action delay (DelayAction action) {
        // The duration is copied, and the delayed action is copied rather than shared.
        return target(Actions.delay(action.getDuration(), copy(action.getAction())), action);
    }

    public Action timeScale (TimeScaleAction action) {
        return target(Actions.timeScale(action.getScale(), copy(action.getAction())), action);
    }

    public Action sequence (SequenceAction action) {
        // The factory returns an empty sequence, and children then appends a copy of each original
        // child.
        return children(Actions.sequence(), action);
    }

    public Action parallel (ParallelAction action) {
        // SequenceAction extends ParallelAction, so one children helper serves both this and
        // sequence.
        return children(Actions.parallel(), action);
    }

    public Action repeat (RepeatAction action) {
        // The count is copied as it is, so a repeat-forever action stays repeat-forever.
        return target(Actions.repeat(action.getCount(), copy(action.getAction())), action);
    }

    public Action runnable (RunnableAction action) {
        // The runnable is the same object, so running the copy calls the very same code.
        return target(Actions.run(action.getRunnable()), action);
    }

    public Action layout (LayoutAction action) {
        return target(Actions.layout(action.isEnabled()), action);
    }

    public Action after (AfterAction action) {
        return target(Actions.after(copy(action.getAction())), action);
    }

    public Action addListener (AddListenerAction action) {
        // The listener is passed by reference together with its capture flag, so both actions add
        // the one listener.
        return target(Actions.addListener(action.getListener(), action.getCapture()), action);
    }

    public Action removeListener (RemoveListenerAction action) {
        return target(Actions.removeListener(action.getListener(), action.getCapture()), action);
    }

    private static Action copy (Action action) {
        // Null passes through so that factory methods accepting no held action still get none.
        return action == null ? null : ActionsUtils.newInstance(action);
    }

    private static <T extends ParallelAction> T children (T copy, ParallelAction action) {
        // Children are copied in their original order, which a sequence depends on to run them one
        // after another.
        for (Action child : action.getActions()) {
            copy.addAction(copy(child));
        }
        return target(copy, action);
    }

    private static <T extends TemporalAction> T temporal (T copy, TemporalAction action) {
        // Only the reverse flag is read from the original. Its elapsed time is not, so the copy
        // runs from the beginning.
        copy.setReverse(action.isReverse());
        return target(copy, action);
    }

    /**
     * A missing target is left unset, so a delegate does not clear the target of its copied action.
     */
    private static <T extends Action> T target (T copy, Action action) {
        if (action.getTarget() != null) {
            // The copy gets the same actor object as its target.
            copy.setTarget(action.getTarget());
        }
        return copy;
    }
}
