/*
 * Closes the hosting activity when the button in the maintenance dialog is tapped. It does this by
 * passing the fragment's activity to its web navigator's finishActivity.
 */
package maintenance;

import android.view.View;

import app.navigation.actions.WebNavigator;
import com.rensavan.smartsari.feature.home.presentation.sheet.MaintenanceDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseAppOnClick extends Lambda implements Function1 {
    
    public final MaintenanceDialogFragment fragment;
    
    public CloseAppOnClick(MaintenanceDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        MaintenanceDialogFragment fragment = this.fragment;
        WebNavigator navigator = fragment.miscNavigation;
        // If miscNavigation is unset, this throws UninitializedPropertyAccessException naming that
        // property, so the throw null below is never reached.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miscNavigation");
            throw null;
        }
        // getActivity() returns null when the fragment is not attached, and that null is passed to
        // finishActivity unchanged.
        navigator.finishActivity(fragment.getActivity());
        return Unit.INSTANCE;
    }
}
