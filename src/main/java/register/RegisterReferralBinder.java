/*
 * Fills the state of the referral code view on the register screen. It sets the chevron from the
 * fragment's toggle flag, fills in the text labels and restores any code already typed. It also
 * installs the listeners for toggling and typing. ReferralToggleListener calls this binder again
 * after each toggle, and ReferralCodeChangeListener stores new text that this binder reads back.
 */
package register;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;

import balance.AmountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pininput.ReferralCodeView;

public final class RegisterReferralBinder extends Lambda implements Function1 {
    private final RegisterFragment fragment;

    public RegisterReferralBinder(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ReferralCodeView.ReferralCodeViewState $this$bind = (ReferralCodeView.ReferralCodeViewState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // Mirrors the fragment flag that ReferralToggleListener flips.
        $this$bind.chevronUp = fragment.initialized;
        $this$bind.titleTextBinding.set(fragment.getString(R.string.account_referral_code_label));
        $this$bind.subtitleTextBinding.set(fragment.getString(R.string.account_referral_code_subtitle));
        $this$bind.onToggle = new ReferralToggleListener(fragment);
        $this$bind.placeholderBinding.set(fragment.getString(R.string.account_referral_code_placeholder));
        // Reads the current form state from live data. It is null before any state has been
        // published.
        RegisterViewModel.FormState formState = fragment.requireViewModel().stateLiveData.getValue();
        String referralCode = null;
        if (formState != null) {
            // The code is read from the same "referralCode" key that ReferralCodeChangeListener
            // writes.
            AmountState field = (AmountState) formState.fields.values.get("referralCode");
            if (field != null) {
                referralCode = field.getValue();
            }
        }
        // The input becomes null when there is no state or no entry, such as on first display.
        $this$bind.inputTextBinding.set(referralCode);
        // The text listener is set after the text, and each bind replaces it with a new one.
        $this$bind.textListenerBinding.set(new ReferralCodeChangeListener(fragment));
        return Unit.INSTANCE;
    }
}
