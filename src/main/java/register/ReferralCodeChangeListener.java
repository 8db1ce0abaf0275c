/*
 * Receives each change to the referral code text and writes it into the register form state.
 * RegisterReferralBinder reads this value back under the same key.
 */
package register;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;

import app.ui.component.BaseComponent;

import balance.AmountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.event.EventBridge;

import app.viewmodel.StateViewModel;

public final class ReferralCodeChangeListener extends Lambda implements Function2 {
    private final RegisterFragment fragment;

    public ReferralCodeChangeListener(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is the component that raised the change; it must be non-null and is
        // ignored.
        BaseComponent $noName_0 = (BaseComponent) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // Store the typed code in the form state and publish the updated state.
        StateViewModel viewModel = fragment.requireViewModel();
        EventBridge state = viewModel.state;
        // This assumes the view model's current state is a FormState, or the cast throws.
        RegisterViewModel.FormState formState = (RegisterViewModel.FormState) state;
        // The raw text is wrapped in a new AmountState with its Boolean flag set to TRUE.
        AmountState referralCode = new AmountState(value, null, null, null, Boolean.TRUE, false, 38);
        // Writing under the same "referralCode" key replaces the previous entry, so only the
        // latest text is kept.
        formState.fields.put("referralCode", referralCode);
        formState.action = 5;
        // The same state object, changed in place, is passed back to setState.
        viewModel.setState(state);
        return Unit.INSTANCE;
    }
}
