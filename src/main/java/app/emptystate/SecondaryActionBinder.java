/*
 * Prepares the secondary button of an EmptyStateInSectionView from its ViewState: secondaryAction
 * becomes the style, visible sets the enabled flag, and text, icons and click handler are cleared.
 */
package app.emptystate;

import app.button.ActionButtonView;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryActionBinder extends Lambda implements Function1 {
    public final EmptyStateInSectionView.ViewState $state;

    public SecondaryActionBinder(EmptyStateInSectionView.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        ActionButtonView.ButtonState buttonState2 = (ActionButtonView.ButtonState) o;
        Intrinsics.checkNotNullParameter(buttonState2, "$this$bind");
        Objects.requireNonNull(this.$state);
        buttonState2.text = null;
        buttonState2.setStyle(this.$state.secondaryAction);
        // With visible false the button is disabled rather than hidden. Unlike
        // PrimaryActionBinder, loading is not reset here, so it keeps its previous value.
        buttonState2.enabled = this.$state.visible;
        buttonState2.icons = null;
        Objects.requireNonNull(this.$state);
        buttonState2.onClick = null;
        return Unit.INSTANCE;
    }
}
