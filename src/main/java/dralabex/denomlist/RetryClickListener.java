/*
 * Reloads the denominations when the error row's refresh caption is tapped, by calling the view
 * model's fetchProductDenoms with the fragment's context. ErrorItemBuilder creates one for each
 * error state it fills.
 */
package dralabex.denomlist;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PelbeTecDenomListFragment this$0;

    public RetryClickListener(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
    }

    @Override
    public Unit invoke(View view) {
        // The tapped view is only null-checked and is not used.
        Intrinsics.checkNotNullParameter(view, "it");
        PelbeTecDenomListViewModel pelbeTecDenomListViewModel = this.this$0.requireViewModel();
        // The context and view model are obtained at tap time, not when the listener is built.
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        pelbeTecDenomListViewModel.fetchProductDenoms(requireContext);
        return Unit.INSTANCE;
    }
}
