/*
 * Bind block that sets a StatefulLabelView.LabelState to the account-verification sheet title,
 * read through the fragment in this$0, and centers the text horizontally.
 */
package kyc.dialog.verification;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerificationAccountDialogFragment;

import app.imageview.StatefulLabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.Gravity;

public final class BindAccountTitle extends Lambda implements Function1 {

    public final VerificationAccountDialogFragment this$0;

    public BindAccountTitle(VerificationAccountDialogFragment verificationAccountDialogFragment) {
        super(1);
        this.this$0 = verificationAccountDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) obj;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        // This matches BindAccountDescription except for the string resource, so the title and the
        // description share the same horizontal centering.
        labelState2.text = this.this$0.getString(R.string.kyc_account_verify_sheet_title);
        labelState2.gravity = Gravity.CENTER_HORIZONTAL;
        return Unit.INSTANCE;
    }
}
