package voucher.sheet;

import android.content.Context;

import app.ui.shimmer.BorderedView;

/**
 * Shimmer block standing in for one voucher row of the code entry sheet while the vouchers load.
 */
public final class VoucherItemShimmerView extends BorderedView {
    public VoucherItemShimmerView(Context context) {
        super(context);
    }
}
