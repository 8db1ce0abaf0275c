/*
 * Turns a horizontal drag on one view into swipe-to-dismiss. ACTION_DOWN records the start point
 * and opens a VelocityTracker. ACTION_MOVE decides when the drag becomes a swipe and moves the
 * view with the finger. ACTION_UP either slides and fades the view off, or springs it back. A
 * dismissal chains into a height collapse run by HeightAnimatorListener and finished by
 * CollapseAnimatorListener. Gesture fields are reset after UP or CANCEL.
 */
package braze.inappmessage.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Lets a view be swiped away horizontally; once dismissed, the view collapses to its minimum height.
 */
public class SwipeTouchListener
implements View.OnTouchListener {
    public final SwipeCallback callback;
    public final Object data;
    public float downX;
    public float downY;
    public final long animDuration;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public final View view;
    public final int touchSlop;
    public float translationOffset;
    public int slopOffset;
    public VelocityTracker velocityTracker;
    public boolean swiping;
    /**
     * Starts at 1 so the first touch reads the real width; any value below 2 is read again from
     * the view.
     */
    public int viewWidth = 1;

    public SwipeTouchListener(View view, Object object, SwipeCallback swipeCallback) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        // A fling must be 16 times the platform minimum speed before it counts.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.data = object;
        this.callback = swipeCallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // translationOffset is 0 until a swipe starts, then holds the last drag distance.
        event.offsetLocation(this.translationOffset, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                Objects.requireNonNull(this.callback);
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
                // Returning false lets the view's own handling see the down, for example for
                // clicks.
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (this.velocityTracker == null) {
                    return false;
                }
                float deltaX = event.getRawX() - this.downX;
                this.velocityTracker.addMovement(event);
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float absXVelocity = Math.abs(xVelocity);
                float absYVelocity = Math.abs(this.velocityTracker.getYVelocity());
                boolean dismiss;
                boolean dismissRight;
                // viewWidth / 2 is integer division. For a 400 px view, a drag of more than 200 px
                // dismisses in the drag's direction. A drag of exactly 200 px falls through to the
                // fling test.
                if (Math.abs(deltaX) > this.viewWidth / 2 && this.swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0.0f;
                } else if (this.minFlingVelocity <= absXVelocity && absXVelocity <= this.maxFlingVelocity
                        && absYVelocity < absXVelocity && this.swiping) {
                    // a fling only dismisses when it points the same way as the drag
                    dismiss = (xVelocity < 0.0f) == (deltaX < 0.0f);
                    // Direction comes from the velocity sign, but dismiss is only true when it
                    // matches the drag.
                    dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                } else {
                    dismiss = false;
                    dismissRight = false;
                }
                if (dismiss) {
                    // Slides one full width toward the chosen side while fading out, then
                    // collapses the height.
                    this.view.animate().translationX(dismissRight ? this.viewWidth : -this.viewWidth).alpha(0.0f)
                            .setDuration(this.animDuration).setListener(new AnimatorListenerAdapter(){

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            SwipeTouchListener swipeTouchListener = SwipeTouchListener.this;
                            ViewGroup.LayoutParams layoutParams = swipeTouchListener.view.getLayoutParams();
                            int height = swipeTouchListener.view.getHeight();
                            // Collapses from the current height to 1 over the same duration. One
                            // listener updates each frame, and the other restores the view at the
                            // end.
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 1).setDuration(swipeTouchListener.animDuration);
                            valueAnimator.addListener(new CollapseAnimatorListener(swipeTouchListener, layoutParams, height));
                            valueAnimator.addUpdateListener(new HeightAnimatorListener(swipeTouchListener, layoutParams));
                            valueAnimator.start();
                        }
                    });
                } else if (this.swiping) {
                    // A tap never set swiping, so it skips the spring-back.
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                VelocityTracker tracker = this.velocityTracker;
                if (tracker == null) {
                    return false;
                }
                tracker.addMovement(event);
                float deltaX = event.getRawX() - this.downX;
                float deltaY = event.getRawY() - this.downY;
                // A move becomes a swipe once it passes the touch slop horizontally and is less
                // than half as steep vertically. With slop 8 and dx 20, dy 9 starts a swipe but dy
                // 10 does not.
                if (Math.abs(deltaX) > this.touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2.0f) {
                    this.swiping = true;
                    // Subtracting the slop keeps the view from jumping by the slop distance when
                    // the swipe is recognised.
                    this.slopOffset = deltaX > 0.0f ? this.touchSlop : -this.touchSlop;
                    // Stops a parent, such as a scrolling container, from taking the gesture over.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    // cancel the view's own touch handling once the swipe has started
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // 3 is ACTION_CANCEL, with the pointer index in the upper bits. This runs on
                    // every move that passes the test, not only the first.
                    cancelEvent.setAction(event.getActionIndex() << 8 | 3);
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (this.swiping) {
                    this.translationOffset = deltaX;
                    this.view.setTranslationX(deltaX - this.slopOffset);
                    // Consuming moves while swiping keeps them from the view's own handlers.
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (this.velocityTracker == null) {
                    return false;
                }
                // A cancel always springs the view back, even if no swipe had started.
                this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
                break;
            }
            default: {
                return false;
            }
        }
        // Only UP and CANCEL with a live tracker reach this point. The tracker is recycled, and
        // the start point, offset and swiping flag are cleared. slopOffset and viewWidth are kept.
        this.velocityTracker.recycle();
        this.velocityTracker = null;
        this.translationOffset = 0.0f;
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.swiping = false;
        return false;
    }

    public static interface SwipeCallback {
    }

}
