package voucherdetail;

import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

/**
 * Injects the members of VoucherDetailFragment (the Hilt-generated fragment injector).
 */
public interface VoucherDetailFragment_GeneratedInjector {
    void injectVoucherDetailFragment(VoucherDetailFragment fragment);
}
