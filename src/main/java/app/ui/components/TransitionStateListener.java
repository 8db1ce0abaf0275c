/*
 * Watches a MotionLayout swipe and fires the SwipeButtonState's onSwipeComplete, using the
 * completed, touching and expanded flags on the SwipeButtonView to decide. onTransitionStarted
 * calls onSwipeStart. onTransitionChange completes the swipe once progress passes 0.8 while the
 * user is not touching. onTransitionCompleted completes it when the layout rests at its end state.
 * Both paths check and set completed so they don't both fire, and both disable interaction, which
 * also stops further change handling until interaction is enabled again.
 */
package app.ui.components;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class TransitionStateListener implements MotionLayout.TransitionListener {
    /**
     * Both fields describe the same swipe, but onSwipeComplete is read from the view's current
     * state and onSwipeStart from this stored one.
     */
    public final SwipeButtonView.SwipeButtonState callbacks;
    public final SwipeButtonView state;

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i_2
    public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
        // Once a completion has disabled interaction, later progress updates are ignored.
        if (!layout.isInteractionEnabled()) {
            return;
        }
        SwipeButtonView swipeButtonView = state;
        // Passing 80% of the transition completes the swipe once.
        if (progress > 0.8f && !swipeButtonView.touching) {
            if (!swipeButtonView.expanded && !swipeButtonView.completed) {
                swipeButtonView.completed = true;
                layout.setInteractionEnabled(false);
                ((SwipeButtonView.SwipeButtonState) swipeButtonView.getState()).onSwipeComplete.invoke();
            }
            return;
        }
        // At or below 0.8, or while the user is touching, the swipe counts as not complete, so
        // pulling back lets it fire again on a later pass.
        swipeButtonView.completed = false;
        if (swipeButtonView.expanded) {
            swipeButtonView.expanded = false;
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i_2
    public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
        callbacks.onSwipeStart.invoke();
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i_2
    public void onTransitionTrigger(MotionLayout layout, int id, boolean flag, float value) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i_2
    public void onTransitionCompleted(MotionLayout layout, int stateId) {
        Float progress = Float.valueOf(layout.getProgress());
        boolean atEnd = false;
        // Needs exact equality with 1.0f; a layout at the end state with any other progress is not
        // treated as complete.
        if (progress.floatValue() == 1.0f) {
            atEnd = true;
        }
        if (atEnd && stateId == layout.getEndState()) {
            SwipeButtonView swipeButtonView = state;
            if (!swipeButtonView.completed && !swipeButtonView.touching) {
                swipeButtonView.completed = true;
                layout.setInteractionEnabled(false);
                ((SwipeButtonView.SwipeButtonState) swipeButtonView.getState()).onSwipeComplete.invoke();
                return;
            }
        }
        // Any other outcome clears completed. This includes reaching the end after
        // onTransitionChange has already completed, where the flag is cleared without firing a
        // second time.
        state.completed = false;
    }

    public TransitionStateListener(SwipeButtonView.SwipeButtonState swipeButtonState, SwipeButtonView swipeButtonView) {
        this.callbacks = swipeButtonState;
        this.state = swipeButtonView;
    }
}
