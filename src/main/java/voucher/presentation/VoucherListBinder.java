/*
 * Single-method interface that receives a VoucherListFragment through attach.
 */
package voucher.presentation;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

public interface VoucherListBinder {
    void attach(VoucherListFragment fragment);
}
