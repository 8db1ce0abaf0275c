/*
 * Handles a tap on one phone number in a dialog that lists a contact's numbers. The contact is
 * held as a pair of display name and number list. The listener normalizes the tapped number,
 * closes the dialog and hands the callback a ContactResult built from the name and that number.
 */
package contact;

import app.phone.PhoneNormalizer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import contactmodel.ContactResult;

import java.util.List;

public final class ContactItemClickListener implements DialogInterface.OnClickListener {
    /**
     * First is the name given to ContactResult; second is the list that which indexes into.
     */
    public final Pair<String, List<String>> contact;
    public final Function1<? super ContactResult, Unit> onContactSelected;

    public ContactItemClickListener(Pair<String, List<String>> contact, Function1<? super ContactResult, Unit> onContactSelected) {
        this.contact = contact;
        this.onContactSelected = onContactSelected;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Pair<String, List<String>> contact = this.contact;
        Function1<? super ContactResult, Unit> onContactSelected = this.onContactSelected;
        Intrinsics.checkNotNullParameter(contact, "$contact");
        Intrinsics.checkNotNullParameter(onContactSelected, "$onContactSelected");
        // getOrNull returns null instead of throwing when which is negative or not below the list
        // size, for example which 3 on a two-number list.
        String selectedPhone = (String) CollectionsKt.getOrNull((List) contact.getSecond(), which);
        String normalizedPhone = null;
        if (selectedPhone != null) {
            normalizedPhone = PhoneNormalizer.normalizePhoneNumber(selectedPhone);
        }
        // A missing entry and a null from the normalizer both end here, so the callback always
        // gets a non-null, possibly empty, phone string.
        if (normalizedPhone == null) {
            normalizedPhone = "";
        }
        ContactResult type = new ContactResult(contact.getFirst(), normalizedPhone);
        dialog.dismiss();
        onContactSelected.invoke(type);
    }
}
