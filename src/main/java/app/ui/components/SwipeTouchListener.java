/*
 * Touch listener on the swipe MotionLayout. Every event goes to the bound state's onSwipeMove. A
 * release with the layout at full progress marks the button completed, locks dragging and fires
 * onSwipeComplete; the completed flag stops a repeat while it stays set.
 */
package app.ui.components;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final MotionLayout $motionLayout;
    public final SwipeButtonView this$0;

    public SwipeTouchListener(SwipeButtonView swipeButtonView, MotionLayout motionLayout) {
        this.this$0 = swipeButtonView;
        this.$motionLayout = motionLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ((SwipeButtonView.SwipeButtonState) this.this$0.getState()).onSwipeMove.invoke(motionEvent);
        this.this$0.touching = true;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.this$0.touching = false;
            if ((this.$motionLayout.getProgress() == 1.0f) && !this.this$0.completed && !this.this$0.touching) {
                this.this$0.completed = true;
                this.$motionLayout.setInteractionEnabled(false);
                ((SwipeButtonView.SwipeButtonState) this.this$0.getState()).onSwipeComplete.invoke();
            }
        }
        // Returning false leaves the event unconsumed, so MotionLayout's own onTouchEvent still
        // runs the drag.
        return false;
    }
}
