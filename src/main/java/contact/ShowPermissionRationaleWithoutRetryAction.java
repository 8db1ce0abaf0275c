package contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class ShowPermissionRationaleWithoutRetryAction extends Lambda implements Function0<Unit> {
    public final ContactPicker picker;
    public final NavController navController;

    public ShowPermissionRationaleWithoutRetryAction(ContactPicker picker, NavController navController) {
        super(0);
        this.picker = picker;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        // false shows the rationale dialog without retry. Otherwise this is identical to
        // ShowPermissionRationaleAction.
        ContactPicker.DefaultImpls.showPermissionRationale(picker, navController, false);
        return Unit.INSTANCE;
    }
}
