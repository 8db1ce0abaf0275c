/*
 * Prepares the primary button of an EmptyStateInSectionView: ViewState.primaryAction becomes the
 * style, and text, loading, icons and click handler are reset, so after this bind the button has
 * no label and no action.
 */
package app.emptystate;

import app.button.ActionButtonView;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryActionBinder extends Lambda implements Function1 {
    public final EmptyStateInSectionView.ViewState $state;

    public PrimaryActionBinder(EmptyStateInSectionView.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        ActionButtonView.ButtonState buttonState2 = (ActionButtonView.ButtonState) o;
        Intrinsics.checkNotNullParameter(buttonState2, "$this$bind");
        Objects.requireNonNull(this.$state);
        // Text and onClick are always set to null here, so any label or handler has to be set by a
        // later bind step.
        buttonState2.text = null;
        buttonState2.setStyle(this.$state.primaryAction);
        Objects.requireNonNull(this.$state);
        buttonState2.loading = false;
        Objects.requireNonNull(this.$state);
        buttonState2.icons = null;
        Objects.requireNonNull(this.$state);
        buttonState2.onClick = null;
        return Unit.INSTANCE;
    }
}
