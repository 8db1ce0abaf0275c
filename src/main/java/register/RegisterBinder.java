/*
 * Fills the single-action button state on the register screen with the register label and a click
 * handler that submits the form.
 */
package register;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.singleaction.SingleActionView;

public final class RegisterBinder extends Lambda implements Function1 {
    private final RegisterFragment fragment;

    public RegisterBinder(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.State $this$bind = (SingleActionView.State) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // The fragment must be attached for getString to resolve the label.
        $this$bind.title = fragment.getString(R.string.account_register);
        // Each bind installs a new listener bound to the current fragment.
        $this$bind.onClick = new RegisterContinueClickListener(fragment);
        return Unit.INSTANCE;
    }
}
