/*
 * Closes the app update dialog on tap without posting a fragment result, so a listener on
 * "appUpdateDialog" gets nothing from this path.
 */
package app.update.dialog;

import android.view.View;

import com.rensavan.smartsari.lib.app_update.sheet.AppUpdateDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateDismissClick extends Lambda implements Function1 {
    public final AppUpdateDialogFragment fragment;

    public AppUpdateDismissClick(AppUpdateDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // The tapped view is only null-checked and is not otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$noName_0");
        fragment.dismiss();
    }
}
