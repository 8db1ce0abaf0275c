package contact;

import android.content.DialogInterface;

import contactmodel.ContactResult;

import java.util.List;

/**
 * Click handler for a list of one contact's phone numbers. contact.e() supplies the list and
 * contact.d() the name.
 */
public final class ContactItemClickListener implements DialogInterface.OnClickListener {
    public final uv.f<String, List<String>> contact;
    public final fw.l_2<? super ContactResult, uv.l_2> onContactSelected;

    public ContactItemClickListener(uv.f<String, List<String>> contact, fw.l_2<? super ContactResult, uv.l_2> onContactSelected) {
        this.contact = contact;
        this.onContactSelected = onContactSelected;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        uv.f<String, List<String>> contact = this.contact;
        fw.l_2<? super ContactResult, uv.l_2> onContactSelected = this.onContactSelected;
        fs.b_2.H0(contact, "$contact");
        fs.b_2.H0(onContactSelected, "$onContactSelected");
        // which is the tapped row index into the phone list.
        String selectedPhone = (String) vv.l_2.S8((List) contact.e(), which);
        String normalizedPhone = null;
        if (selectedPhone != null) {
            normalizedPhone = fs.b_2.g1(selectedPhone);
        }
        // A missing entry becomes an empty phone string, so ContactResult never gets a null number
        // from here.
        if (normalizedPhone == null) {
            normalizedPhone = "";
        }
        ContactResult type = new ContactResult((String) contact.d(), normalizedPhone);
        // The dialog is closed before onContactSelected runs.
        dialog.dismiss();
        onContactSelected.invoke(type);
    }
}
