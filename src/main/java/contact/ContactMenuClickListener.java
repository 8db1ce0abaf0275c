package contact;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.permission.rationale.PermissionRequester;
import contactmodel.ContactResult;

/**
 * Handles the popup built in showContactMenu. Item id 0 is "my number" and id 1 is "choose
 * contact".
 */
public final class ContactMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ContactPicker picker;
    public final fw.l_2<? super ContactResult, uv.l_2> onContactSelected;
    public final NavController navController;
    public final fw.a_2<uv.l_2> onActivityNotFound;

    public ContactMenuClickListener(ContactPicker picker, fw.l_2<? super ContactResult, uv.l_2> onContactSelected, NavController navController, fw.a_2<uv.l_2> onActivityNotFound) {
        this.picker = picker;
        this.onContactSelected = onContactSelected;
        this.navController = navController;
        this.onActivityNotFound = onActivityNotFound;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final ContactPicker picker = this.picker;
        final fw.l_2<? super ContactResult, uv.l_2> onContactSelected = this.onContactSelected;
        final NavController navController = this.navController;
        final fw.a_2<uv.l_2> onActivityNotFound = this.onActivityNotFound;
        fs.b_2.H0(picker, "this$0");
        fs.b_2.H0(onContactSelected, "$onContactSelected");
        fs.b_2.H0(navController, "$navController");
        Fragment fragment = null;
        // These ids must match the add() calls in showContactMenu. Any other id does nothing but
        // still consumes the click.
        switch (menuItem.getItemId()) {
            case 0:
                // Uses the profile's own number directly, with no permission or dialog.
                String phone = fs.b_2.g1(picker.getUserProfile().getPhoneNumber());
                onContactSelected.invoke(new ContactResult(null, phone, 1));
                break;
            case 1:
                // Only a Fragment picker can request the permission. For any other picker, "choose
                // contact" does nothing.
                if (picker instanceof Fragment) {
                    fragment = (Fragment) picker;
                }
                if (fragment != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    fs.b_2.E0(requireActivity, "requireActivity()");
                    // Opens the contact app, or shows the rationale with or without retry, all for
                    // READ_CONTACTS.
                    PermissionRequester.PermissionRequesterDefaults.requestPermissionWithDefaults(picker, requireActivity, "android.permission.READ_CONTACTS", new OpenContactAppAction(picker, onActivityNotFound), new ShowPermissionRationaleAction(picker, navController), new ShowPermissionRationaleWithoutRetryAction(picker, navController), false, null, 64, null);
                }
                break;
        }
        return true;
    }
}
