/*
 * Click handler that HomeNudgeView binds to the right button. It requires a non-null View, then
 * runs the captured state's primaryAction, which is read at click time, and returns Unit.
 */
package app.carousel;

import android.view.View;

public final class DismissClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeNudgeView.NudgeState $state;

    public DismissClickListener(HomeNudgeView.NudgeState nudgeState) {
        super(1);
        this.$state = nudgeState;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$state.primaryAction.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
