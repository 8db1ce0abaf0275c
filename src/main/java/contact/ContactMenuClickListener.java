package contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
    public final Function1<? super ContactResult, Unit> onContactSelected;
    public final NavController navController;
    public final Function0<Unit> onActivityNotFound;

    public ContactMenuClickListener(ContactPicker picker, Function1<? super ContactResult, Unit> onContactSelected, NavController navController, Function0<Unit> onActivityNotFound) {
        this.picker = picker;
        this.onContactSelected = onContactSelected;
        this.navController = navController;
        this.onActivityNotFound = onActivityNotFound;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final ContactPicker picker = this.picker;
        final Function1<? super ContactResult, Unit> onContactSelected = this.onContactSelected;
        final NavController navController = this.navController;
        final Function0<Unit> onActivityNotFound = this.onActivityNotFound;
        Intrinsics.checkNotNullParameter(picker, "this$0");
        Intrinsics.checkNotNullParameter(onContactSelected, "$onContactSelected");
        Intrinsics.checkNotNullParameter(navController, "$navController");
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
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Opens the contact app, or shows the rationale with or without retry, all for
                    // READ_CONTACTS.
                    PermissionRequester.PermissionRequesterDefaults.requestPermissionWithDefaults(picker, requireActivity, "android.permission.READ_CONTACTS", new OpenContactAppAction(picker, onActivityNotFound), new ShowPermissionRationaleAction(picker, navController), new ShowPermissionRationaleWithoutRetryAction(picker, navController), false, null, 64, null);
                }
                break;
        }
        return true;
    }
}
