package voucherlist;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

/**
 * Injects the members of VoucherListFragment (the Hilt-generated fragment injector).
 */
public interface VoucherListFragmentInjector {
    void inject(VoucherListFragment fragment);
}
