/*
 * Sets up the continue button's state. It takes the label from the fragment's string resources and
 * attaches a click handler bound to the same fragment, which starts the continue step.
 */
package account.login.async;

import app.button.ActionButtonView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ContinueButtonBinder extends Lambda<Unit> implements Function1<ActionButtonView.ButtonState, Unit> {
    public final AccountRouterFragment this$0;

    public ContinueButtonBinder(AccountRouterFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull ActionButtonView.ButtonState $receiver) {
        $receiver.text = this.this$0.getString(R.string.shared_res_continue);
        // Each binding creates a new listener. The listener keeps only the fragment and looks up
        // the view model when it is clicked.
        $receiver.onClick = new ContinueClickListener(this.this$0);
        return Unit.INSTANCE;
    }
}
