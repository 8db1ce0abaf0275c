/*
 * Click handler that opens the help page through the fragment's kycNavigation, using the stored
 * Context and the NavController found from the fragment, then dismisses the fragment's dialog when
 * one is present.
 */
package kyc.dialog.verification;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerificationAccountDialogFragment;

import app.provider.NavControllerHelper;
import app.ui.cards.CardActionsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnVerifyAccountClick extends Lambda implements Function1 {

    public final VerificationAccountDialogFragment this$0;

    public final Context $context;

    public OnVerifyAccountClick(VerificationAccountDialogFragment verificationAccountDialogFragment, Context context) {
        super(1);
        this.this$0 = verificationAccountDialogFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        CardActionsView cardActionsView;
        Dialog dialog;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        cardActionsView = this.this$0.kycNavigation;
        // If kycNavigation was never set, this throws, so the help page is not opened and the
        // dialog stays up.
        if (cardActionsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kycNavigation");
            throw null;
        }
        cardActionsView.openHelpPage(this.$context, NavControllerHelper.findNavController(this.this$0));
        // Dismissal runs only after navigation, so an exception from findNavController or
        // openHelpPage leaves the dialog open; a null dialog is skipped.
        dialog = this.this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
