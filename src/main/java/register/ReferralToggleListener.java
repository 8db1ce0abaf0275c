/*
 * Expands or collapses the optional referral section each time it is toggled, then rebinds the
 * section.
 */
package register;

import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralToggleListener extends Lambda implements Function2 {
    private final RegisterFragment fragment;

    public ReferralToggleListener(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        View noName_0 = (View) o;
        ((Boolean) o1).booleanValue();
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        // The flag is flipped rather than copied from the argument, so each call reverses the
        // previous state. RegisterReferralBinder turns it into chevronUp.
        fragment.initialized = !fragment.initialized;
        StatefulContainerComponent optionalField = fragment.optionalField;
        if (optionalField != null) {
            // Rebinding runs RegisterReferralBinder, which picks up the new flag value.
            optionalField.updateState(new RegisterReferralBinder(fragment));
        }
        // Returns TRUE for every toggle.
        return Boolean.TRUE;
    }
}
