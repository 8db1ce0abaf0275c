package contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class ShowPermissionRationaleAction extends Lambda implements Function0<Unit> {
    public final ContactPicker picker;
    public final NavController navController;

    public ShowPermissionRationaleAction(ContactPicker picker, NavController navController) {
        super(0);
        this.picker = picker;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        // true shows the rationale dialog with retry. Otherwise this matches
        // ShowPermissionRationaleWithoutRetryAction.
        ContactPicker.DefaultImpls.showPermissionRationale(picker, navController, true);
        return Unit.INSTANCE;
    }
}
