/*
 * Handles a tap on the rationale dialog's primary button. The dialog is dismissed first. If
 * goToSettings is set, miscNavigation.restartActivity is then called with the dialog's activity;
 * otherwise the parent fragment manager gets a "rationaleDialog" result with btn set to "primary".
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
import app.navigation.actions.WebNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleDialogPrimaryClick extends Lambda implements Function1 {
    public final RationaleDialog dialog;

    public RationaleDialogPrimaryClick(RationaleDialog dialog) {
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
        dialog.dismiss();
        // When goToSettings is set no fragment result is posted, so a listener on
        // "rationaleDialog" hears nothing from this tap.
        if(dialog.goToSettings) {
            WebNavigator miscNavigation = dialog.miscNavigation;
            if(miscNavigation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("miscNavigation");
                throw null;
            }
            miscNavigation.restartActivity(dialog.getActivity());
        }
        else {
            // The secondary button posts under the same key with "secondary", so a listener tells
            // the two buttons apart by the btn value.
            FragmentManager requireParentFragmentManager = dialog.getParentFragmentManager();
            Pair[] arr_pair = new Pair[1];
            arr_pair[0] = new Pair<>("btn", "primary");
            requireParentFragmentManager.setFragmentResult("rationaleDialog", BundleKt.bundleOf(arr_pair));
        }
    }
}
