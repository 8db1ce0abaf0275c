/*
 * Bind block that fills a StatefulLabelView.LabelState with the account-verification sheet
 * description. The text comes from the string resources of the fragment held in this$0, and the
 * label is centered horizontally.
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

public final class BindAccountDescription extends Lambda implements Function1 {

    public final VerificationAccountDialogFragment this$0;

    public BindAccountDescription(VerificationAccountDialogFragment verificationAccountDialogFragment) {
        super(1);
        this.this$0 = verificationAccountDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) obj;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        labelState2.text = this.this$0.getString(R.string.kyc_account_verify_sheet_description);
        // Gravity.CENTER_HORIZONTAL centers only along the horizontal axis; vertical placement
        // stays at whatever the label otherwise uses.
        labelState2.gravity = Gravity.CENTER_HORIZONTAL;
        return Unit.INSTANCE;
    }
}
