/*
 * Retry handler for the error state: on click it asks the fragment's view model to fetch carriers
 * again, using the clicked view's context.
 */
package app.eload.denom;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ELoadDenomListViewModel requireViewModel = this.fragment.requireViewModel();
        // View.getContext is a platform call, so its result is null-checked before it is passed to
        // fetchCarriers.
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Only carriers are fetched again here; the paging list is retried separately, by
        // SnackbarDismissAction.
        requireViewModel.fetchCarriers(context);
        return Unit.INSTANCE;
    }

    public RetryClickAction(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
