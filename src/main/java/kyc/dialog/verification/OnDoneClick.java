/*
 * Click handler for the okay button of the verified-account dialog. It reports the click to the
 * fragment's viewModel as DialogButton.OkayButton, then dismisses the fragment's dialog if one
 * exists.
 */
package kyc.dialog.verification;

import android.app.Dialog;
import android.view.View;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogFragment;
import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel;

import app.dialog5.DialogButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnDoneClick extends Lambda implements Function1 {

    public final VerifiedAccountDialogFragment this$0;

    public OnDoneClick(VerifiedAccountDialogFragment verifiedAccountDialogFragment) {
        super(1);
        this.this$0 = verifiedAccountDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        VerifiedAccountDialogViewModel verifiedAccountDialogViewModel;
        Dialog dialog;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        verifiedAccountDialogViewModel = this.this$0.viewModel;
        // viewModel is a field set after construction; if the click arrives before it is set, the
        // call below throws, and neither tracking nor dismissal happens.
        if (verifiedAccountDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        verifiedAccountDialogViewModel.trackVerifiedClick(DialogButton.OkayButton.INSTANCE);
        dialog = this.this$0.getDialog();
        // When getDialog returns null the click is still tracked, but nothing is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
