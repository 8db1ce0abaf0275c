/*
 * Handles the update action of the app update dialog. It posts a fragment result under
 * "appUpdateDialog" with actionResult 99 to the parent fragment manager, then dismisses the
 * dialog.
 */
package app.update.dialog;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.rensavan.smartsari.lib.app_update.sheet.AppUpdateDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateResultClick extends Lambda implements Function1 {
    public final AppUpdateDialogFragment fragment;

    public AppUpdateResultClick(AppUpdateDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        FragmentManager requireParentFragmentManager = fragment.getParentFragmentManager();
        Pair[] pairArr = new Pair[1];
        // A listener on "appUpdateDialog" receives actionResult 99 only from this tap, since the
        // dismiss click posts nothing.
        pairArr[0] = new Pair<>("actionResult", 99);
        requireParentFragmentManager.setFragmentResult("appUpdateDialog", BundleKt.bundleOf(pairArr));
        fragment.dismiss();
    }
}
