/*
 * Handles the tap that leaves the voucher dialog without a voucher. It clears the view model's
 * selection, reports an empty result to the parent fragment, then closes the dialog.
 */
package app.voucher.dialog;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherDismissClickListener extends Lambda implements Function1 {
    public final VoucherInputDialogFragment this$0;

    public VoucherDismissClickListener(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
        // viewModel is a late-set field; reaching this before it is assigned throws
        // UninitializedPropertyAccessException.
        if (voucherInputDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        voucherInputDialogViewModel.selectVoucher(null);
        // The apply_voucher result carries voucher_amount, voucher_code and voucher_error_message
        // all as null, so the parent's result listener receives no voucher. The result is set
        // before dismiss is called.
        this.this$0.getParentFragmentManager().setFragmentResult("apply_voucher", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("voucher_amount", null), new kotlin.Pair<>("voucher_code", null), new kotlin.Pair<>("voucher_error_message", null)));
        this.this$0.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
