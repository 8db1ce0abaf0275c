package contact;

import androidx.navigation.NavController;

public final class ShowPermissionRationaleAction extends gw.j implements fw.a_2<uv.l_2> {
    public final ContactPicker picker;
    public final NavController navController;

    public ShowPermissionRationaleAction(ContactPicker picker, NavController navController) {
        super(0);
        this.picker = picker;
        this.navController = navController;
    }

    @Override
    public final uv.l_2 invoke() {
        // true shows the rationale dialog with retry. Otherwise this matches
        // ShowPermissionRationaleWithoutRetryAction.
        ContactPicker.DefaultImpls.showPermissionRationale(picker, navController, true);
        return uv.l_2.a;
    }
}
