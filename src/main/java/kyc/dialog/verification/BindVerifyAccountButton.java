/*
 * Binds a SingleActionView.State with the verify-account button title, taken from the fragment's
 * strings, and an OnVerifyAccountClick handler. The Context captured at construction is not used
 * here; it is only handed on to that handler, which needs it to open the help page.
 */
package kyc.dialog.verification;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerificationAccountDialogFragment;

import app.singleaction.SingleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindVerifyAccountButton extends Lambda implements Function1 {

    public final VerificationAccountDialogFragment this$0;

    public final Context $context;

    public BindVerifyAccountButton(VerificationAccountDialogFragment verificationAccountDialogFragment, Context context) {
        super(1);
        this.this$0 = verificationAccountDialogFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.State state2 = (SingleActionView.State) obj;
        Intrinsics.checkNotNullParameter(state2, "$this$bind");
        state2.title = this.this$0.getString(R.string.kyc_account_verify_sheet_button);
        // Each run of this bind block creates a new handler, and every one holds the same fragment
        // and Context.
        state2.onClick = new OnVerifyAccountClick(this.this$0, this.$context);
        return Unit.INSTANCE;
    }
}
