/*
 * State patch for a SingleActionView item. The constructor captures a loading flag, a title and a
 * click function. invoke copies them into isLoading, title and onClick and sets the PRIMARY button
 * variant. Each run overwrites those fields, so a new configurer replaces the earlier values
 * rather than merging with them.
 */
package ui.summary;

import android.view.View;

import app.singleaction.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadingItemConfigurer extends Lambda implements Function1 {
    public final String actionText;
    public final boolean isLoading;
    public final Function1<View, Unit> actionClickListener;
    public LoadingItemConfigurer(boolean isLoading, String actionText, Function1<? super View, Unit> actionClickListener) {
        super(1);
        this.isLoading = isLoading;
        this.actionText = actionText;
        // Unchecked cast that narrows the wildcard parameter type to Function1<View, Unit>; the
        // same function object is stored.
        this.actionClickListener = (Function1<View, Unit>) actionClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.State state = (SingleActionView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.isLoading = this.isLoading;
        state.title = this.actionText;
        // The row's one action (the retry payment): the primary button (the base state starts all black).
        state.setStyle(app.ui.components2.BaseButton.ButtonVariant.PRIMARY);
        state.onClick = this.actionClickListener;
        return Unit.INSTANCE;
    }
}
