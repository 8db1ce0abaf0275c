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
            // MotionLayout's public loader builds the scene, moves the layout to the start state
            // and applies its constraints, as the library's own attach does.
            layout.loadLayoutDescription(R.xml.swipe_scene);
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
