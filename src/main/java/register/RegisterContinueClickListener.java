/*
 * Submits the register form when the continue button is clicked, hiding the soft keyboard first if
 * the fragment is still attached to an activity.
 */
package register;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class RegisterContinueClickListener extends Lambda implements Function1 {
    private final RegisterFragment fragment;

    public RegisterContinueClickListener(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The keyboard is hidden even if submitting fails afterwards.
            AppUtils.hideKeyboard$default(activity, false, 1);
        }
        RegisterViewModel model = fragment.requireViewModel();
        // The Context comes from the clicked view, not from the fragment.
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Submits with false. The retry path in RetryReferralListener calls submit with true.
        model.submit(context, false);
        return Unit.INSTANCE;
    }
}
