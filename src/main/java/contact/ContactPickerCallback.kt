/*
 * Turns the URI returned by a contact picker into a name and phone number and hands them to the
 * callback. It looks up the contact's ID, then reads every phone row for that ID, taking the name
 * from the first row that has one. A single number is normalized and delivered at once. Several
 * numbers open a chooser dialog that cannot be cancelled, and delivery happens later, when an item
 * is clicked. ItemActionCallback applies an option to an item through a controller and then
 * reports the change.
 */
package contact

import action.ActionRunner
import android.content.DialogInterface
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.phone.normalizePhoneNumber
import contact.model.SelectedContact
import contactmodel.ContactResult
import item.ItemController
import item.model.Item
import item.model.ItemOption

class ContactPickerCallback(
    private val callback: (ContactResult?) -> Unit,
    private val fragment: Fragment,
    private val contactPicker: ContactPicker
) : ActivityResultCallback<Uri?> {

    /** Hands the picked contact on as the picker's result type (name and number). */
    private fun callback(contact: SelectedContact?) = callback.invoke(contact?.let { ContactResult(it.name, it.msisdn) })

    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            val context = fragment.context
            // Any exception thrown while querying or reading the cursors makes contact null, so
            // the caller receives null.
            val contact = try {
                val numbers = ArrayList<String>()
                val idCursor = context?.contentResolver?.query(
                    uri, arrayOf(ContactsContract.Contacts._ID), null, null, null
                )
                var contactId = ""
                if (idCursor != null && idCursor.moveToFirst()) {
                    contactId = idCursor.getString(idCursor.getColumnIndex(ContactsContract.Contacts._ID))
                    idCursor.close()
                }
                // Phone rows are filtered by the contact ID through a bound argument. Each row
                // adds one number, so a contact with three numbers gives a list of three.
                val phoneCursor = context?.contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    "contact_id = ?",
                    arrayOf(contactId),
                    null
                )
                var name = ""
                // With a null context both queries yield null, so the loop never runs and the
                // result is an empty name with no numbers rather than null.
                while (phoneCursor != null && phoneCursor.moveToNext()) {
                    // The name is taken from the first row that carries one
                    if (name.isBlank()) {
                        name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    }
                    val number: String =
                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    numbers.add(number)
                }
                phoneCursor?.close()
                name to numbers
            } catch (e: Exception) {
                null
            }
            // contact is null only after an exception. A contact with no numbers still reaches the
            // else branch and is delivered with an empty msisdn.
            if (contact != null) {
                val (name, numbers) = contact
                // With several numbers the user must pick one, and the dialog cannot be dismissed
                // without a choice. The chosen number is normalized as a single one is.
                if (numbers.size > 1) {
                    // requireContext throws if the fragment is no longer attached, unlike the
                    // null-safe context used for the queries.
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(name)
                        .setItems(numbers.toTypedArray()) { _: DialogInterface, index: Int ->
                            callback(SelectedContact(name = name, msisdn = numbers.getOrNull(index)?.let { normalizePhoneNumber(it) }.orEmpty()))
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    callback(
                        SelectedContact(
                            name = name,
                            msisdn = numbers.firstOrNull()?.let { normalizePhoneNumber(it) }.orEmpty()
                        )
                    )
                }
                // Returning here stops callback(null) from also running. In the dialog case the
                // real result arrives later, from the item click.
                return
            }
        }
        // Reached when the URI is null, meaning the picker returned nothing, or when reading the
        // contact failed.
        callback(null)
    }
}

class ItemActionCallback(
    private val controller: ItemController,
    private val item: Item,
    private val option: ItemOption
) : ActionRunner.Action {

    override fun run(): Any? {
        // The handler runs before the notifier, so anything notified sees the item after the
        // option has been applied.
        controller.handler.handle(item, option)
        controller.notifier.notifyChanged(item, 1)
        return null
    }
}
