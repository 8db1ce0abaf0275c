/*
 * Handles the button on the unfiltered empty state by giving the presenter the fragment's
 * NavController.
 */
package app.transaction.history;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NavControllerHelper;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class RetryClickListener extends Lambda implements Function1 {
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

    public RetryClickListener(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The NavController is looked up when the button is clicked. The fragment must still be
        // hosted in navigation then, and the view argument is used only for a null check.
        this.fragment.requireViewModel().bindNavigation(NavControllerHelper.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
