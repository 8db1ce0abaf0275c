/*
 * Click handler for the second button of GeneralVerificationDialogFragment that calls the static
 * dismissWithResult with result 2. The first button's handler passes 1, so keep the two codes
 * distinct.
 */
package kyc.dialog.verification;

import android.view.View;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.GeneralVerificationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnSecondOptionClick extends Lambda implements Function1 {

    public final GeneralVerificationDialogFragment this$0;

    public OnSecondOptionClick(GeneralVerificationDialogFragment generalVerificationDialogFragment) {
        super(1);
        this.this$0 = generalVerificationDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The clicked View is only null-checked and is not otherwise used.
        GeneralVerificationDialogFragment.dismissWithResult(this.this$0, 2);
        return Unit.INSTANCE;
    }
}
