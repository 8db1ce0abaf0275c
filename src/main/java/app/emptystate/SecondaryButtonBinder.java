/*
 * Copies a captured EmptyStateView.EmptyStateState onto the secondary
 * ActionButtonView.ButtonState: footer becomes the text, secondaryStyle the style, visible the
 * enabled flag and secondaryOnClick the handler, and icons are cleared.
 */
package app.emptystate;

import app.button.ActionButtonView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButtonBinder extends Lambda implements Function1 {
    public final EmptyStateView.EmptyStateState $state;

    public SecondaryButtonBinder(EmptyStateView.EmptyStateState emptyStateState) {
        super(1);
        this.$state = emptyStateState;
    }

    @Override
    public Object invoke(Object o) {
        ActionButtonView.ButtonState buttonState2 = (ActionButtonView.ButtonState) o;
        Intrinsics.checkNotNullParameter(buttonState2, "$this$bind");
        EmptyStateView.EmptyStateState emptyStateState = this.$state;
        buttonState2.text = emptyStateState.footer;
        buttonState2.setStyle(emptyStateState.secondaryStyle);
        // Unlike ButtonBinder, loading is left as it was, and a false visible disables the button
        // here rather than hiding it.
        buttonState2.enabled = this.$state.visible;
        buttonState2.icons = null;
        buttonState2.onClick = this.$state.secondaryOnClick;
        return Unit.INSTANCE;
    }
}
