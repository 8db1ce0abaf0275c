/*
 * Copies a captured EmptyStateView.EmptyStateState onto an ActionButtonView.ButtonState. The
 * caption becomes the button text, primaryStyle its style and onClick its click handler, while
 * loading is forced off and icons are cleared.
 */
package app.emptystate;

import app.button.ActionButtonView;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonBinder extends Lambda implements Function1 {
    public final EmptyStateView.EmptyStateState $state;

    public ButtonBinder(EmptyStateView.EmptyStateState emptyStateState) {
        super(1);
        this.$state = emptyStateState;
    }

    @Override
    public Object invoke(Object o) {
        ActionButtonView.ButtonState buttonState2 = (ActionButtonView.ButtonState) o;
        Intrinsics.checkNotNullParameter(buttonState2, "$this$bind");
        EmptyStateView.EmptyStateState emptyStateState = this.$state;
        buttonState2.text = emptyStateState.caption;
        buttonState2.setStyle(emptyStateState.primaryStyle);
        Objects.requireNonNull(this.$state);
        // Loading and icons are reset on every bind, so a reused button state keeps no spinner or
        // icons from an earlier bind.
        buttonState2.loading = false;
        Objects.requireNonNull(this.$state);
        buttonState2.icons = null;
        // The handler is copied as-is, so a null onClick in the state clears any earlier handler.
        buttonState2.onClick = this.$state.onClick;
        return Unit.INSTANCE;
    }
}
