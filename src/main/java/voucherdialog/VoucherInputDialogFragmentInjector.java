package voucherdialog;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;

/**
 * Injects the members of VoucherInputDialogFragment (the Hilt-generated fragment injector).
 */
public interface VoucherInputDialogFragmentInjector {
    void inject(VoucherInputDialogFragment fragment);
}
