/*
 * Builds the oval background drawable for one indicator dot at position. The coachmark content
 * state's indicatorCurrent and theme are read each time it is invoked.
 */
package app.coachmark;

import android.graphics.drawable.GradientDrawable;

import app.slider.BackgroundView;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IndicatorDrawableBuilder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        BackgroundView.BackgroundState $this$build = (BackgroundView.BackgroundState) value;
        Intrinsics.checkNotNullParameter($this$build, "$this$build");
        GradientDrawable indicator = new GradientDrawable();
        indicator.setShape(GradientDrawable.OVAL);
        // The current indicator gets a 2dp stroke
        if (position == state.indicatorCurrent) {
            indicator.setColor(state.theme.getUnselectedColor());
            indicator.setStroke(AppUtils.dpToPxInt(2), state.theme.getSelectedColor());
        } else {
            indicator.setColor(state.theme.getBackgroundColor());
        }

        // A new drawable is made on each call and replaces any background the state held.
        $this$build.background = indicator;
        return Unit.INSTANCE;
    }

    public IndicatorDrawableBuilder(int position, CoachMarkView.CoachMarkState state) {
        super(1);
        this.position = position;
        this.state = state;
    }

    public final int position;
    public final CoachMarkView.CoachMarkState state;
}
