/*
 * Receives the contact chosen in the contact menu and opens the product flow through the view
 * model with that contact's phone number.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.provider.NavControllerHelper;
import contactmodel.ContactResult;

public final class ProductNavigateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EloadViewModel viewModel;
    public final Fragment fragment;

    @Override
    public Object invoke(Object o) {
        ContactResult pickedContact = (ContactResult) o;
        EloadViewModel eloadViewModel = this.viewModel;
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        // A null contact and a contact whose phoneNumber is null both pass "", so
        // navigateToProduct never receives null from this path.
        String phoneNumber = pickedContact == null ? null : pickedContact.phoneNumber;
        eloadViewModel.navigateToProduct(navController,
                phoneNumber == null ? "" : phoneNumber);
        return kotlin.Unit.INSTANCE;
    }

    public ProductNavigateCallback(EloadViewModel eloadViewModel, Fragment fragment) {
        super(1);
        this.viewModel = eloadViewModel;
        this.fragment = fragment;
    }
}
