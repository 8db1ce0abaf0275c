package app.emptystate;

import app.button.ActionButtonView;
import gw.LambdaBase;
import java.util.Objects;

/**
 * Primary button: caption, primaryStyle and onClick come from the state; loading and icons are
 * reset on every bind.
 */
public final class ButtonBinder extends LambdaBase implements fw.l_2 {
    public final EmptyStateView.EmptyStateState $state;

    public ButtonBinder(EmptyStateView.EmptyStateState emptyStateState) {
        super(1);
        this.$state = emptyStateState;
    }

    @Override
    public Object invoke(Object o) {
        ActionButtonView.ButtonState buttonState2 = (ActionButtonView.ButtonState) o;
        fs.b_2.H0(buttonState2, "$this$bind");
        EmptyStateView.EmptyStateState emptyStateState = this.$state;
        buttonState2.text = emptyStateState.caption;
        buttonState2.setStyle(emptyStateState.primaryStyle);
        Objects.requireNonNull(this.$state);
        // Set on every bind so an earlier loading value never carries over.
        buttonState2.loading = false;
        Objects.requireNonNull(this.$state);
        buttonState2.icons = null;
        buttonState2.onClick = this.$state.onClick;
        return uv.l_2.a;
    }
}
