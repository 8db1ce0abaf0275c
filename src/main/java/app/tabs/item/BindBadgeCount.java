/*
 * Copies badgeCount from the captured tab ViewState into a BadgeView's BadgeState when BaseTabItem
 * binds its badge. The count is read when invoke runs, not when the lambda is built.
 */
package app.tabs.item;

import app.counters.BadgeView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindBadgeCount extends Lambda implements Function1 {
    public final BaseTabItem.ViewState state;

    public BindBadgeCount(BaseTabItem.ViewState viewState) {
        super(1);
        this.state = viewState;
    }

    @Override
    public Object invoke(Object state) {
        var badgeState = (BadgeView.BadgeState) state;
        // The receiver must be a BadgeState; null fails this check.
        Intrinsics.checkNotNullParameter(badgeState, "$this$bind");
        badgeState.count = this.state.badgeCount;
        return Unit.INSTANCE;
    }
}
