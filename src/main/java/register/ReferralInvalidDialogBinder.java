/*
 * Configures the builder for the dialog shown when a referral code is rejected. It sets a title
 * and description from string resources, then wires two buttons. The primary button dismisses and
 * resubmits through RetryReferralListener, while the secondary one clears the code and dismisses
 * through ReferralCancelListener.
 */
package register;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

import app.dialog2.ActionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralInvalidDialogBinder extends Lambda implements Function1 {
    private final Context context;
    private final RegisterFragment fragment;

    public ReferralInvalidDialogBinder(Context context, RegisterFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ActionDialog.Builder $this$confirmationHighRisk = (ActionDialog.Builder) o;
        Intrinsics.checkNotNullParameter($this$confirmationHighRisk, "$this$confirmationHighRisk");
        // The dialog text is resolved through the captured Context, not the fragment.
        String string = context.getString(R.string.account_referral_code_invalid_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026erral_code_invalid_title)");
        $this$confirmationHighRisk.setTitle(string);
        String string2 = context.getString(R.string.account_referral_code_invalid_description);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…code_invalid_description)");
        $this$confirmationHighRisk.setDescription(string2);
        // The retry listener receives the same fragment and context, so it can resubmit from the
        // same screen.
        ActionDialog.Builder.setPrimaryButton$default($this$confirmationHighRisk, context.getString(R.string.account_referral_code_invalid_positive_action), null, new RetryReferralListener(fragment, context), 2);
        // The cancel listener clears the typed code and reopens the keyboard before it dismisses.
        ActionDialog.Builder.setSecondaryButton$default($this$confirmationHighRisk, context.getString(R.string.account_referral_code_invalid_negative_action), null, new ReferralCancelListener(fragment), 2);
        // Marks the dialog cancelable, in addition to closing it through its two buttons.
        $this$confirmationHighRisk.cancelable = true;
        return Unit.INSTANCE;
    }
}
