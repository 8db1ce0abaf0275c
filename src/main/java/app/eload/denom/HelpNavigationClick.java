/*
 * Click handler for the help action on the eload denomination list's nav bar. It records a
 * HelpAction click tagged with the customer support popup route. It then passes the fragment's
 * NavController to the view model's productUseCase.navigateUp.
 */
package app.eload.denom;

import android.view.View;

import androidx.navigation.NavController;

import app.eload.analytics.ClickAction;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HelpNavigationClick extends Lambda implements Function1 {

    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ELoadDenomListViewModel model = this.fragment.requireViewModel();
        // Tracking comes first, so the click is recorded before navigateUp runs.
        model.trackEventClick(ClickAction.HelpAction.INSTANCE, ScreenRoutes.customerSupportPopup.getRoute(), "click", null, null);
        ELoadDenomListViewModel $this$invoke$iv = this.fragment.requireViewModel();
        // The NavController is looked up from the fragment on each click rather than kept in a
        // field.
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        $this$invoke$iv.productUseCase.navigateUp(navController);
        return Unit.INSTANCE;
    }

    public HelpNavigationClick(ELoadDenomListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
