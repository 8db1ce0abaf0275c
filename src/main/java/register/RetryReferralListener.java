/*
 * Handles the retry button of the invalid-referral dialog by closing the dialog and submitting the
 * register form again with the retry flag set.
 */
package register;

import android.content.Context;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;

import app.dialog2.ActionDialog;

import app.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryReferralListener extends Lambda implements Function1 {
    private final Context context;
    private final RegisterFragment fragment;

    public RetryReferralListener(RegisterFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        DialogFactory it = (ActionDialog) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is closed before resubmitting, so a new dialog from the retry does not stack
        // on this one.
        it.dialog.dismiss();
        RegisterViewModel requireViewModel = fragment.requireViewModel();
        // Uses the Context captured when ReferralInvalidDialogBinder created this listener, not
        // the dialog's own context.
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Submits with true. The first submit from RegisterContinueClickListener passes false.
        requireViewModel.submit(context, true);
        return Unit.INSTANCE;
    }
}
