/*
 * Click handler for the phone field's contact icon. It records a ContactIcon click and then, when
 * the fragment can pick contacts, opens the contact menu anchored to the tapped view. The chosen
 * contact goes to ProductNavigateCallback, which starts the product flow with its phone number.
 */
package app.home.eload;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import contact.ContactPicker;
import tracking.label.TrackingLabel;

public final class ContactPickerClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;
    public final Fragment fragment;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        // The click is tracked before the fragment check, so it is recorded even when no menu
        // opens; the screen name passed is empty.
        this.listController.viewModel.trackEvent(TrackingLabel.ContactIcon.INSTANCE, "", null);
        EloadViewModel viewModel = this.listController.viewModel;
        Fragment fragment = this.fragment;
        // Only fragments able to pick a contact open the contact menu
        if (fragment instanceof ContactPicker) {
            ContactPicker contactPicker = (ContactPicker) fragment;
            NavController navController = NavHostFragment.findNavController(fragment);
            ContactPicker.DefaultImpls.showContactMenuWithDefaults(contactPicker, navController, fragment.requireContext(), it,
                    new ProductNavigateCallback(viewModel, fragment), null, 16, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContactPickerClick(ProductListController productListController, Fragment fragment) {
        super(1);
        this.listController = productListController;
        this.fragment = fragment;
    }
}
