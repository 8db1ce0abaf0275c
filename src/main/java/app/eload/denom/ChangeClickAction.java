/*
 * Click handler for the change link on the denomination list. It first logs a change-provider
 * click against the e-load home route. It then asks the view model's carrier use case to show its
 * screen over the fragment.
 */
package app.eload.denom;

import android.view.View;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;

import app.eload.analytics.ClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tracking.route.ScreenRoutes;

public final class ChangeClickAction extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only null-checked; everything else the handler needs is read from
        // the held fragment.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ELoadDenomListViewModel requireViewModel = this.fragment.requireViewModel();
        ELoadDenomListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ClickAction.ChangeProviderAction action = ClickAction.ChangeProviderAction.INSTANCE;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        requireViewModel.trackEventClick(action, ScreenRoutes.eLoadHome.getPath(), "click", null, null);
        // Runs after tracking, so the click is logged even if showing the screen throws.
        requireViewModel.carrierUseCase.showFragment(fragment);
        return Unit.INSTANCE;
    }

    public ChangeClickAction(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
