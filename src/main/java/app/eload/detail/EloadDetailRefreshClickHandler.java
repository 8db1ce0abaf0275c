/*
 * Refresh-button handler for the eload transaction detail screen. Each call ignores its argument
 * and emits on the view model's refresh event, the same event the mode-0 observer sets to true
 * after storing a transaction.
 */
package app.eload.detail;

import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import livedata.EventExtensions;

public final class EloadDetailRefreshClickHandler extends Lambda implements Function1 {

    public final EloadTransactionDetailFragment fragment;

    public EloadDetailRefreshClickHandler(EloadTransactionDetailFragment eloadTransactionDetailFragment) {
        super(1);
        this.fragment = eloadTransactionDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EventExtensions.emit$default(this.fragment.requireViewModel().refreshEvent, false, 1);
        return Unit.INSTANCE;
    }
}
