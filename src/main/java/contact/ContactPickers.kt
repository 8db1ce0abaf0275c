package contact

import android.os.Bundle
import androidx.fragment.app.Fragment
import contactmodel.ContactResult

// The contact picker's shared bodies (ContactPicker.DefaultImpls) under the names and argument
// names the Kotlin screens call them by.

/** Registers the contact app launcher and the READ_CONTACTS callback; call it before STARTED. */
@JvmName("registerContactPickerFor")
fun ContactPicker.registerContactPicker(
    onSelected: (ContactResult?) -> Unit,
    onPermissionDenied: (() -> Unit)? = null,
    onContactAppNotFound: (() -> Unit)? = null
) = ContactPicker.DefaultImpls.registerContactPicker(this, onSelected, onPermissionDenied, onContactAppNotFound)

/** The permission rationale dialog's result: "primary" asks for READ_CONTACTS again. */
fun ContactPicker.onRationaleDialogResult(bundle: Bundle) = ContactPicker.DefaultImpls.handleRationaleResult(this, bundle)

/** The same registration under the argument names the home screen calls it with (the picker is a Fragment). */
@JvmName("registerContactPickerOnAppNotFound")
fun <T> T.registerContactPicker(
    onContactSelected: (ContactResult?) -> Unit,
    onAppNotFound: (() -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null
) where T : Fragment, T : ContactPicker =
    ContactPicker.DefaultImpls.registerContactPicker(this, onContactSelected, onPermissionDenied, onAppNotFound)
