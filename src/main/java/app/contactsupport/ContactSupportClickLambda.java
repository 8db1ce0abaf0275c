/*
 * Click handler for the contact-support cell. It records a click tracking event for the support
 * popup screen through the delegate's view model, then asks that view model's navigator to
 * navigate up from the captured fragment's NavController. The view model is read through the
 * captured delegate each time the handler runs, not once at construction.
 */
package app.contactsupport;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.transaction4.ErrorAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import tracking.TrackingHost;
import app.tracking.source.TransactionClickSource;
import kotlin.Unit;

public final class ContactSupportClickLambda extends Lambda implements Function1 {
    public final ContactSupportDelegate this$0;
    public final Fragment $fragment;

    public ContactSupportClickLambda(ContactSupportDelegate contactSupportDelegate, Fragment fragment) {
        super(1);
        this.this$0 = contactSupportDelegate;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked View is only null-checked; nothing else about it is used.
        Intrinsics.checkNotNullParameter((View) o, "it");
        ContactSupportViewModel viewModel = this.this$0.viewModel;
        ErrorAction.ContactSupportAction action = ErrorAction.ContactSupportAction.INSTANCE;
        String screenName = ScreenRoutes.customerSupportPopup.getName();
        // The view model acts as the TrackingHost here. The event carries the action's name and
        // label and the popup's screen name, and is issued before navigation starts.
        TrackingHost.DefaultImpls.track(viewModel, new TransactionClickSource(action.name, action.label), screenName);
        ContactSupportViewModel navigatingViewModel = this.this$0.viewModel;
        NavController controller = NavControllerHelper.findNavController(this.$fragment);
        // Navigation goes up one level rather than to a fixed destination, using the controller
        // found from the fragment captured at construction.
        navigatingViewModel.navigator.navigateUp(controller);
        return Unit.INSTANCE;
    }
}
