/*
 * Binds a label from an empty state's title and textColor. The label is centered and limited to
 * two lines, and the binder throws when the title is unset.
 */
package app.emptystate;

import android.view.Gravity;

import app.imageview.StatefulLabelView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyStateTitleBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulLabelView.LabelState $this$bind = (StatefulLabelView.LabelState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        EmptyStateView.EmptyStateState emptyState = state;
        String title = emptyState.title;
        // setTitle rejects null, but the field starts null, so a state whose title was never
        // assigned fails here with UninitializedPropertyAccessException.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        $this$bind.text = title;
        $this$bind.gravity = Gravity.CENTER;
        $this$bind.maxLines = 2;
        // textColor defaults to Color.BLACK in EmptyStateState.
        $this$bind.textColor = emptyState.textColor;
        return Unit.INSTANCE;
    }

    public EmptyStateTitleBinder(EmptyStateView.EmptyStateState state) {
        super(1);
        this.state = state;
    }

    public final EmptyStateView.EmptyStateState state;
}
