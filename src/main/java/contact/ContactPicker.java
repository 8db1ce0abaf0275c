/*
 * Lets a Fragment pick a phone number behind the READ_CONTACTS permission, taking either the
 * user's own number from the profile or one from the device contacts app. registerContactPicker
 * must run first: it registers the PickContact launcher, stores it through setContactAppLauncher,
 * and registers the handler that turns the permission result into a launch or a denial callback.
 * showContactMenu then offers both choices, and choosing a contact requests the permission. A
 * rationale dialog reached through getPermissionDialog can start the request again via
 * handleRationaleResult. showPermissionRationale and registerContactPicker need the picker to be a
 * Fragment: the first shows nothing otherwise, and the second fails on its cast.
 */
package contact;

import androidx.activity.result.contract.ActivityResultContracts.PickContact;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

import app.navigation.actions.WebNavigator;
import app.permission.rationale.PermissionRequester;
import app.prefs.CdnHost;
import contactmodel.ContactResult;
import preferencesfactory.AccountPreferences;

import java.util.Map;

public interface ContactPicker extends PermissionRequester {
    void showContactMenu(NavController navController,
                         Context context,
                         View anchor,
                         Function1<? super ContactResult, Unit> onContactSelected,
                         Function0<Unit> onActivityNotFound);

    /**
     * Filled by registerContactPicker. The launcher is read when the permission is granted or the
     * contacts app is opened, so it must be set before either happens.
     */
    void setContactAppLauncher(ActivityResultLauncher<Void> launcher);

    ActivityResultLauncher<Void> getContactAppLauncher();

    void requestContactPermission(
            Function1<? super ContactResult, Unit> onContactSelected,
            Function0<Unit> onContactAppNotFound,
            Function0<Unit> onPermissionDenied
    );

    void restoreState(Bundle savedInstanceState);

    /**
     * Supplies the phone number used by the menu's own-number item.
     */
    AccountPreferences getUserProfile();

    /**
     * Keyed by permission name; handleRationaleResult looks up the READ_CONTACTS entry here.
     */
    @Override
    Map<String, ActivityResultLauncher<String>> getLaunchers();

    /**
     * Shows the rationale screen through navigateToShare.
     */
    WebNavigator getPermissionDialog();

    final class DefaultImpls {
        /**
         * Takes all texts from the Fragment's string resources and passes withRetry to the dialog
         * unchanged.
         */
        public static final void showPermissionRationale(ContactPicker picker, NavController navController, boolean withRetry) {
            Fragment fragment = null;
            if (picker instanceof Fragment) {
                fragment = (Fragment) picker;
            }
            if (fragment != null) {
                picker.getPermissionDialog().navigateToShare(
                        navController,
                        fragment.getString(R.string.contact_allow_permission_title),
                        fragment.getString(R.string.contact_allow_permission_desc),
                        fragment.getString(R.string.shared_res_continue),
                        fragment.getString(R.string.shared_res_later),
                        CdnHost.buildWebDrawable(CdnHost.instance, "img_small_invite.png", false, 2).toStringUrl(),
                        withRetry
                );
            }
        }

        /**
         * Reads the button the rationale dialog reports under "btn". Only "primary" requests the
         * permission again; a missing key, any other value or no registered launcher leaves things
         * as they are.
         */
        public static void handleRationaleResult(ContactPicker picker, Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            boolean result = false;
            String string = bundle.getString("btn");
            if (string != null) {
                if (string.equals("primary")) {
                    result = true;
                }
            }
            if (result) {
                final ActivityResultLauncher<String> launcher = picker.getLaunchers().get("android.permission.READ_CONTACTS");
                if (launcher != null) {
                    launcher.launch("android.permission.READ_CONTACTS", null);
                }
            }
        }

        /**
         * The picker must be a Fragment or the cast throws ClassCastException. Under the AndroidX
         * rule, registerForActivityResult must run before the Fragment is started, for example in
         * onCreate.
         */
        public static void registerContactPicker(ContactPicker picker, Function1<? super ContactResult, Unit> onContactSelected, Function0<Unit> onPermissionDenied, Function0<Unit> onContactAppNotFound) {
            Intrinsics.checkNotNullParameter(onContactSelected, "onContactSelected");
            final Fragment fragment = (Fragment) picker;
            ActivityResultLauncher<Void> registerForActivityResult = fragment.registerForActivityResult(new PickContact(), new ContactPickerCallback(onContactSelected, fragment, picker));
            Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "fragment.registerForActi\u2026}\n            }\n        }");
            picker.setContactAppLauncher(registerForActivityResult);
            Pair<String, Function1<Boolean, Unit>> pair = new Pair<>(
                    "android.permission.READ_CONTACTS",
                    new ContactPermissionResultHandler(picker, onContactAppNotFound, onPermissionDenied
                    )
            );
            // Maps READ_CONTACTS to ContactPermissionResultHandler, so the grant result either
            // opens the contacts app or reports the denial.
            picker.registerPermissionCallbacks(fragment, MapsKt.mapOf(pair));
        }

        public static void showContactMenu(ContactPicker picker, NavController navController, Context context, View anchor, Function1<? super ContactResult, Unit> onContactSelected, Function0<Unit> onActivityNotFound) {
            Intrinsics.checkNotNullParameter(navController, "navController");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(anchor, "anchor");
            Intrinsics.checkNotNullParameter(onContactSelected, "onContactSelected");
            // ContactMenuClickListener switches on item ids 0 and 1, so changing them here breaks
            // its dispatch.
            final PopupMenu popupMenu = new PopupMenu(context, anchor);
            popupMenu.getMenu().add(0, 0, 0, R.string.contact_menu_my_number);
            popupMenu.getMenu().add(0, 1, 1, R.string.contact_menu_choose_contact);
            popupMenu.setOnMenuItemClickListener(new ContactMenuClickListener(picker, onContactSelected, navController, onActivityNotFound));
            popupMenu.show();
        }

        public static void requestPermission(ContactPicker picker, Activity context, String permission, Function0<Unit> onGranted, Function0<Unit> onShowExplanation, Function0<Unit> onDenied, boolean requestAgain, Integer requestCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(permission, "permission");
            Intrinsics.checkNotNullParameter(onGranted, "onGranted");
            Intrinsics.checkNotNullParameter(onShowExplanation, "onShowExplanation");
            PermissionRequester.PermissionRequesterDefaults.requestPermission(picker, context, permission, onGranted, onShowExplanation, onDenied, requestAgain, requestCode);
        }

        /**
         * Bit 4 replaces onPermissionDenied with null; onContactAppNotFound is passed as null
         * whatever the mask, and marker is unused. With mask 4 the call is
         * requestContactPermission(onContactSelected, null, null).
         */
        public static void requestContactPermissionWithDefaults(ContactPicker picker, Function1 onContactSelected, Function0 onContactAppNotFound, Function0 onPermissionDenied, int mask, Object marker) {
            picker.requestContactPermission(onContactSelected, null, (mask & 4) != 0 ? null : onPermissionDenied);
        }

        public static void showContactMenuWithDefaults(ContactPicker picker, NavController navController, Context context, View anchor, Function1 onContactSelected, Function0 onActivityNotFound, int mask, Object marker) {
            picker.showContactMenu(navController, context, anchor, onContactSelected, null);
        }

        /** showContactMenu with its defaults (mask bit 16 drops onActivityNotFound); marker is unused. */
        public static void openContactPicker(ContactPicker picker, NavController navController, Context context, View anchor, Function1 onContactSelected, Function0 onActivityNotFound, int mask, Object marker) {
            picker.showContactMenu(navController, context, anchor, onContactSelected, (mask & 16) != 0 ? null : onActivityNotFound);
        }

        /** The same defaults under Kotlin's $default name. */
        public static void showContactMenu$default(ContactPicker picker, NavController navController, Context context, View anchor, Function1 onContactSelected, Function0 onActivityNotFound, int mask, Object marker) {
            openContactPicker(picker, navController, context, anchor, onContactSelected, onActivityNotFound, mask, marker);
        }

        /**
         * Receives the READ_CONTACTS grant result and either opens the contacts app or reports the
         * denial; both callbacks are optional.
         */
        public static final class ContactPermissionResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public final ContactPicker picker;
            public final Function0<Unit> onContactAppNotFound;
            public final Function0<Unit> onPermissionDenied;

            public ContactPermissionResultHandler(ContactPicker picker, Function0<Unit> onContactAppNotFound, Function0<Unit> onPermissionDenied) {
                super(1);
                this.picker = picker;
                this.onContactAppNotFound = onContactAppNotFound;
                this.onPermissionDenied = onPermissionDenied;
            }

            @Override
            public Unit invoke(Boolean granted) {
                // Unboxing means a null Boolean would throw here.
                if (granted.booleanValue()) {
                    final ContactPicker picker = this.picker;
                    final Function0<Unit> onContactAppNotFound = this.onContactAppNotFound;
                    try {
                        // Launches PickContact with no input; ActivityNotFoundException means no
                        // app on the device can pick a contact.
                        picker.getContactAppLauncher().launch(null, null);
                    } catch (ActivityNotFoundException exception) {
                        if (onContactAppNotFound != null) {
                            onContactAppNotFound.invoke();
                        }
                    }
                } else {
                    final Function0<Unit> onPermissionDenied = this.onPermissionDenied;
                    if (onPermissionDenied != null) {
                        onPermissionDenied.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
