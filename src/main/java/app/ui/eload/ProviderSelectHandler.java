/*
 * Receives the contact chosen in the picker and passes its phone number, with the captured
 * Context, to the view model's onContactSelected.
 */
package app.ui.eload;

import android.content.Context;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import contact.model.PhoneContact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderSelectHandler extends Lambda<Unit> implements Function1<PhoneContact, Unit> {
    public final Context context;
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(PhoneContact phoneContact) {
        // The parameter has no null check, so a null contact reaches the mapping below.
        PhoneContact contact = phoneContact;
        // A null contact and a contact without a number both end up as an empty string, so
        // onContactSelected never receives null.
        String phoneNumber = contact == null ? null : contact.phoneNumber;
        this.fragment.requireViewModel().onContactSelected(this.context, phoneNumber == null ? "" : phoneNumber);
        return Unit.INSTANCE;
    }

    public ProviderSelectHandler(ELoadProviderListFragment eLoadProviderListFragment, Context context2) {
        super(1);
        this.fragment = eLoadProviderListFragment;
        this.context = context2;
    }
}
