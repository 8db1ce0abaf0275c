/*
 * Handles the error block's refresh button by asking the detail view model's order repository to
 * refresh the session.
 */
package app.dralabex.detail;

import android.view.View;

import app.transaction.status.AccountSessionViewModel;

import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DralaBexTransactionDetailFragment fragment;

    public RetryClickListener(DralaBexTransactionDetailFragment dralaBexTransactionDetailFragment) {
        super(1);
        this.fragment = dralaBexTransactionDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // In Kotlin's default-arguments form, mask 1 makes the flag take its declared default, so
        // the false passed here is not the value used; DralaBexDetailObserver passes true
        // directly.
        AccountSessionViewModel.refreshSession$default(this.fragment.requireViewModel().orderRepository, false, 1);
        return Unit.INSTANCE;
    }
}
