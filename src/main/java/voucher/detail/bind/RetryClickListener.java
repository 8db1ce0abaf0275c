/*
 * Click handler that calls refresh() on the fragment's view model. VoucherErrorBinder attaches it
 * to the error state's action, so a tap there retries.
 */
package voucher.detail.bind;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

public final class RetryClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)obj, "it");
        // requireViewModel is called on each click rather than cached, so the view model current
        // at click time is used.
        fragment.requireViewModel().refresh();
        return kotlin.Unit.INSTANCE;
    }

    public RetryClickListener(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
