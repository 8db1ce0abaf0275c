package app.ui.components;

import android.view.Display;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the swipe motion scene every time the layout attaches to a window.
 */
public final class MotionLayoutAttachListener implements View.OnAttachStateChangeListener {
    public final MotionLayout $this_apply;

    public MotionLayoutAttachListener(MotionLayout motionLayout) {
        this.$this_apply = motionLayout;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MotionLayout layout = this.$this_apply;
        // Loads the swipe motion scene once attached and moves the layout to its start state
        try {
            // Every attach replaces layout.s with a new scene read from R.xml.swipe_scene.
            androidx.constraintlayout.motion.widget.b_2 scene = layout.s = new androidx.constraintlayout.motion.widget.b_2(layout.getContext(),
                    layout, R.xml.swipe_scene);
            // These fields are filled only while x_3 still holds -1, so later attaches keep the
            // values set by the first one.
            if (layout.x_3 == -1) {
                layout.x_3 = scene.i();
                layout.w_3 = layout.s.i();
                layout.y = layout.s.d();
            }
            // If the layout is not attached when this runs, the new scene is dropped again by
            // setting layout.s to null.
            if (layout.isAttachedToWindow()) {
                try {
                    Display display = layout.getDisplay();
                    if (display != null) {
                        display.getRotation();
                    }
                    androidx.constraintlayout.motion.widget.b_2 currentScene = layout.s;
                    if (currentScene != null) {
                        // The constraint set is looked up for x_3. A null result skips applying
                        // constraints, but w_3 is still set to x_3.
                        androidx.constraintlayout.widget.b_2 constraintSet = currentScene.b(layout.x_3);
                        layout.s.o(layout);
                        if (constraintSet != null) {
                            constraintSet.c(layout, true);
                            layout.setConstraintSet(null);
                            layout.requestLayout();
                        }
                        layout.w_3 = layout.x_3;
                    }
                    layout.D();
                    MotionLayout.h_2 stateCache = layout.M0;
                    if (stateCache != null) {
                        if (layout.Q0) {
                            layout.post(new androidx.constraintlayout.motion.widget.a_2(layout));
                        } else {
                            stateCache.a();
                        }
                    } else {
                        androidx.constraintlayout.motion.widget.b_2 loadedScene = layout.s;
                        if (loadedScene != null) {
                            androidx.constraintlayout.motion.widget.b_2.b_3 transition = loadedScene.c;
                            if (transition != null && transition.n == 4) {
                                layout.J();
                                layout.setState(MotionLayout.j.SETUP);
                                layout.setState(MotionLayout.j.MOVING);
                            }
                        }
                    }
                } catch (Exception e) {
                    // This throw is inside the outer try, so the outer catch wraps it again. The
                    // exception that escapes has this IllegalArgumentException as its cause.
                    throw new IllegalArgumentException("unable to parse MotionScene file", e);
                }
            } else {
                layout.s = null;
            }
            return;
        } catch (Exception e) {
            throw new IllegalArgumentException("unable to parse MotionScene file", e);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Nothing is undone on detach; the next attach builds a fresh scene anyway.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
