/*
 * Click handler set on the voucher row only when the state is highlighted. It checks that the View
 * is non-null, then runs the captured state's secondaryAction, which is read at click time.
 */
package app.carousel;

import android.view.View;

public final class SecondaryClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeNudgeView.NudgeState $state;

    public SecondaryClickListener(HomeNudgeView.NudgeState nudgeState) {
        super(1);
        this.$state = nudgeState;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$state.secondaryAction.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
