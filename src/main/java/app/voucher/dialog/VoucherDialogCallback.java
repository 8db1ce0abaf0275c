/*
 * Declares a single hook that sets up the content of a VoucherInputDialogFragment.
 */
package app.voucher.dialog;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;

public interface VoucherDialogCallback {
    void setupContent(VoucherInputDialogFragment voucherInputDialogFragment);
}
