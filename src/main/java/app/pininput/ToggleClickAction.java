/*
 * Tap handling for a ReferralCodeViewState: it offers the flipped chevron state to the onToggle
 * handler, marks the row as interacted, and flips chevronUp and animates only when the handler
 * returns true.
 */
package app.pininput;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleClickAction extends Lambda<Unit> implements Function1<ReferralCodeView.ReferralCodeViewState, Unit> {
    public final ReferralCodeView referralCodeView;
    public final View view;

    public ToggleClickAction(View view, ReferralCodeView referralCodeView) {
        super(1);
        this.view = view;
        this.referralCodeView = referralCodeView;
    }

    @Override
    public Unit invoke(ReferralCodeView.ReferralCodeViewState referralCodeViewState) {
        Intrinsics.checkNotNullParameter(referralCodeViewState, "$this$state");
        Function2<? super View, ? super Boolean, Boolean> function2 = referralCodeViewState.onToggle;
        // The proposed state, kept: a handler may rebind the row from its own flag (the sign-up's
        // ReferralToggleListener sets chevronUp already), so flipping again would undo it.
        boolean proposed = !referralCodeViewState.chevronUp;
        Boolean bool = null;
        if (function2 != null) {
            // The handler gets the view and the flipped flag; with no handler, bool stays null.
            bool = function2.invoke(this.view, Boolean.valueOf(!referralCodeViewState.chevronUp));
        }
        // Set whether the handler accepts, declines or is absent.
        referralCodeViewState.interacted = true;
        // areEqual treats null and false alike. Example: with chevronUp false, the handler gets
        // true; if it returns true, chevronUp becomes true and animateChevron runs.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            referralCodeViewState.chevronUp = proposed;
            this.referralCodeView.animateChevron(referralCodeViewState);
        }
        return Unit.INSTANCE;
    }
}
