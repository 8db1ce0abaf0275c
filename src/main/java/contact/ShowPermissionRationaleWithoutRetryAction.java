package contact;

import androidx.navigation.NavController;

public final class ShowPermissionRationaleWithoutRetryAction extends gw.j implements fw.a_2<uv.l_2> {
    public final ContactPicker picker;
    public final NavController navController;

    public ShowPermissionRationaleWithoutRetryAction(ContactPicker picker, NavController navController) {
        super(0);
        this.picker = picker;
        this.navController = navController;
    }

    @Override
    public final uv.l_2 invoke() {
        // false shows the rationale dialog without retry. Otherwise this is identical to
        // ShowPermissionRationaleAction.
        ContactPicker.DefaultImpls.showPermissionRationale(picker, navController, false);
        return uv.l_2.a;
    }
}
