/*
 * Click handler for the first button of GeneralVerificationDialogFragment that calls the static
 * dismissWithResult with result 1. OnSecondOptionClick passes 2, so the result code tells which
 * button was pressed.
 */
package kyc.dialog.verification;

import android.view.View;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.GeneralVerificationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnFirstOptionClick extends Lambda implements Function1 {

    public final GeneralVerificationDialogFragment this$0;

    public OnFirstOptionClick(GeneralVerificationDialogFragment generalVerificationDialogFragment) {
        super(1);
        this.this$0 = generalVerificationDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The clicked View is only null-checked and is not otherwise used.
        GeneralVerificationDialogFragment.dismissWithResult(this.this$0, 1);
        return Unit.INSTANCE;
    }
}
