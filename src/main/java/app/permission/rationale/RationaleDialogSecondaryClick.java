/*
 * Handles a tap on the rationale dialog's secondary button. It posts a "rationaleDialog" fragment
 * result with btn set to "secondary" to the parent fragment manager, then dismisses the dialog.
 */
package app.permission.rationale;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.rensavan.smartsari.lib.permission.RationaleDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleDialogSecondaryClick extends Lambda implements Function1 {
    public final RationaleDialog dialog;

    public RationaleDialogSecondaryClick(RationaleDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is posted before dismiss, the reverse of the primary click, and unlike the
        // primary button this path posts a result on every tap.
        FragmentManager requireParentFragmentManager = dialog.getParentFragmentManager();
        Pair[] arr_pair = new Pair[1];
        arr_pair[0] = new Pair<>("btn", "secondary");
        requireParentFragmentManager.setFragmentResult("rationaleDialog", BundleKt.bundleOf(arr_pair));
        dialog.dismiss();
    }
}
