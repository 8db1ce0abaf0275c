/*
 * Click handler for the phone field's contact button. It finds the fragment's NavController and
 * opens the contact picker. It passes the picker a ProviderSelectHandler, which feeds the chosen
 * contact's number back to the provider list view model.
 */
package app.ui.eload;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import app.provider.NavControllerHelper;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import contact.ContactPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactPickerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "view");
        ELoadProviderListFragment eLoadProviderListFragment = this.fragment;
        // The NavController is looked up from the fragment on each click.
        NavController navController = NavControllerHelper.findNavController(eLoadProviderListFragment);
        // The picker gets the clicked view's Context, while the selection callback keeps the
        // Context captured at construction.
        Context context2 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "view.context");
        ELoadProviderListFragment eLoadProviderListFragment2 = this.fragment;
        Context context3 = this.context;
        // The fragment serves both as the picker's receiver and as the target of the selection
        // callback.
        ContactPicker.DefaultImpls.openContactPicker(eLoadProviderListFragment, navController, context2, view, new ProviderSelectHandler(eLoadProviderListFragment2, context3), null, 16, null);
        return Unit.INSTANCE;
    }

    public ContactPickerClickHandler(ELoadProviderListFragment eLoadProviderListFragment, Context context2) {
        super(1);
        this.fragment = eLoadProviderListFragment;
        this.context = context2;
    }
}
