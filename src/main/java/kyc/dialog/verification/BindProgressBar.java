/*
 * Bind block that sets a CircularProgressView.ProgressState to a fixed 80 out of 100, with an
 * "80%" label, through its three bindings.
 */
package kyc.dialog.verification;

import kyc.progress.CircularProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindProgressBar extends Lambda implements Function1 {

    public static final BindProgressBar INSTANCE = new BindProgressBar();

    public BindProgressBar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CircularProgressView.ProgressState progressState2 = (CircularProgressView.ProgressState) obj;
        Intrinsics.checkNotNullParameter(progressState2, "$this$bind");
        progressState2.progressBinding.set(80);
        progressState2.progressMaxBinding.set(100);
        // The label is a literal and is not computed from the two numbers above, so changing 80 or
        // 100 means editing this string by hand.
        progressState2.textBinding.set("80%");
        return Unit.INSTANCE;
    }
}
