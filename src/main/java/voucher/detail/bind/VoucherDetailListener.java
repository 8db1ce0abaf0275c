/*
 * Single-method callback that receives a VoucherDetailFragment through onAttached.
 */
package voucher.detail.bind;

import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

public interface VoucherDetailListener {
    public void onAttached(VoucherDetailFragment voucherDetailFragment);
}
