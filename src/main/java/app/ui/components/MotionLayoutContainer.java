/*
 * Wraps a MotionLayout so the component framework can treat it as a container.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.component.ContainerComponent;

/** A container component whose view is a MotionLayout. */
public final class MotionLayoutContainer extends ContainerComponent {
    public final MotionLayout motionLayout;

    public MotionLayoutContainer(Context context) {
        // Built once from the given context; getView returns this same instance every time.
        this.motionLayout = new MotionLayout(context);
    }

    @Override
    public View getView() {
        return motionLayout;
    }
}
