/*
 * Lets a screen get the contact picker by declaring four properties. The getters and setters that
 * ContactPicker and PermissionRequester call read and write those properties, and each behaviour
 * method passes this host as the first argument to the shared bodies in
 * PermissionRequesterDefaults or ContactPicker.DefaultImpls. registerContactPicker has to run
 * before the screen reaches STARTED so that the launchers exist before any permission check or
 * contact menu uses them. restoreState gives a saved bundle back to the rationale handling after
 * the screen is recreated.
 */
package contact

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.navigation.actions.WebNavigator
import app.permission.rationale.PermissionRequester
import contactmodel.ContactResult
import preferencesfactory.AccountPreferences

/**
 * A Kotlin screen (a Fragment) that picks contacts and keeps the picker's launchers, the user's
 * profile and the rationale navigator in properties; the Java ContactPicker and
 * PermissionRequester members read those properties and run the interfaces' shared bodies.
 */
interface ContactPickerHost : ContactPicker {
    /**
     * Maps each permission name to the launcher that requests it. storeLaunchers writes this map
     * and getLaunchers reads it, so the implementing screen must back it with a mutable property.
     */
    var individualPermissionLaunchers: Map<String, ActivityResultLauncher<String>>
    /**
     * The launcher that opens the contacts app. Its input type is Void?, so launching it passes no
     * data.
     */
    var contactResultLauncher: ActivityResultLauncher<Void?>
    val accountPref: AccountPreferences
    val miscNavigation: WebNavigator

    /**
     * Exposes the two read-only properties under the getter names the Java interfaces declare.
     */
    override fun getUserProfile(): AccountPreferences = accountPref

    override fun getPermissionDialog(): WebNavigator = miscNavigation

    /**
     * Returns the map most recently given to storeLaunchers.
     */
    override fun getLaunchers(): Map<String, ActivityResultLauncher<String>> = individualPermissionLaunchers

    override fun storeLaunchers(launchers: Map<String, ActivityResultLauncher<String>>) {
        individualPermissionLaunchers = launchers
    }

    /**
     * Returns the launcher most recently given to setContactAppLauncher.
     */
    override fun getContactAppLauncher(): ActivityResultLauncher<Void?> = contactResultLauncher

    override fun setContactAppLauncher(launcher: ActivityResultLauncher<Void?>) {
        contactResultLauncher = launcher
    }

    /**
     * Passes this host, the fragment and the callbacks unchanged to the shared body.
     */
    override fun registerPermissionCallbacks(fragment: Fragment, requestPermissionCallbacks: Map<String, (Boolean) -> Unit>) =
        PermissionRequester.PermissionRequesterDefaults.registerPermissionCallbacks(this, fragment, requestPermissionCallbacks)

    /**
     * Forwards every argument unchanged, including launchRequest and the optional sdkThreshold.
     */
    override fun checkPermission(
        context: Activity, permission: String, onGranted: () -> Unit, onShowExplanation: () -> Unit,
        onDenied: (() -> Unit)?, launchRequest: Boolean, sdkThreshold: Int?
    ) = PermissionRequester.PermissionRequesterDefaults.checkPermission(
        this, context, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold
    )

    /**
     * The shared menu body gets this host as its first argument, followed by the screen's
     * callbacks.
     */
    override fun showContactMenu(
        navController: NavController, context: Context, anchor: View,
        onContactSelected: (ContactResult?) -> Unit, onActivityNotFound: (() -> Unit)?
    ) = ContactPicker.DefaultImpls.showContactMenu(this, navController, context, anchor, onContactSelected, onActivityNotFound)

    // Asks for READ_CONTACTS and opens the contact app once granted; a refusal shows the rationale.
    override fun requestContactPermission(
        onContactSelected: (ContactResult?) -> Unit, onContactAppNotFound: (() -> Unit)?, onPermissionDenied: (() -> Unit)?
    ) = (this as Fragment).let { fragment ->
        PermissionRequester.PermissionRequesterDefaults.checkPermission(
            this, fragment.requireActivity(), "android.permission.READ_CONTACTS", OpenContactAppAction(this, onContactAppNotFound),
            ShowPermissionRationaleAction(this, fragment.findNavController()), onPermissionDenied, true, null
        )
    }

    /**
     * On a first creation the bundle is null and nothing happens. A bundle saved earlier goes to
     * onRationaleDialogResult, so a rationale answer given before recreation is still handled.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { onRationaleDialogResult(it) }
    }

    /** Registers the contact app launcher and the READ_CONTACTS callback; call it before STARTED. */
    fun registerContactPicker(
        onContactSelected: (ContactResult?) -> Unit,
        onAppNotFound: (() -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null,
    ) = ContactPicker.DefaultImpls.registerContactPicker(this, onContactSelected, onPermissionDenied, onAppNotFound)
}
