/*
 * Click listener for the refresh button on the error state that WithdrawLoadStateHandler shows; it
 * asks the fragment's paging adapter to retry failed loads.
 */
package app.wallet.withdraw;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

public final class RetryClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WithdrawDestinationContentFragment this$0;

    public RetryClickHandler(WithdrawDestinationContentFragment withdrawalMethodFragment) {
        super(1);
        this.this$0 = withdrawalMethodFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        androidx.paging.PagingDataAdapter adapter = this.this$0.adapter;
        // If no adapter is attached yet, the click does nothing.
        if (adapter != null) {
            adapter.retry();
        }
        return kotlin.Unit.INSTANCE;
    }
}
