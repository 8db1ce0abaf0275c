package app.grid;

import android.content.Context;

import app.slider.BackgroundView;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background view that only adds the "background" tag and its own state type to the slider base.
 */
public final class BackgroundLayout extends BackgroundView {

    public BackgroundLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        AppUtils.setViewTagOf(this, "background");
    }

    public static final class BackgroundState extends BackgroundView.BackgroundState {
        /** The background drawable under the name the coach mark sets it by. */
        public final android.graphics.drawable.Drawable getDrawable() {
            return background;
        }

        public final void setDrawable(android.graphics.drawable.Drawable drawable) {
            background = drawable;
        }
    }

    @Override
    public Object createState() {
        return new BackgroundState();
    }


    /** Applies the state, as the card views call it. */
    public final void render(BackgroundView.BackgroundState state) {
        updateState(state);
    }
}
