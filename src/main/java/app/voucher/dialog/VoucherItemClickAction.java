/*
 * Click handler for one voucher row. It passes the fragment's NavController and the voucher's code
 * to the view model's analyticsTracker.openVoucher, with false as the last argument. The fragment
 * and the voucher are captured at construction, so each row needs its own instance.
 */
package app.voucher.dialog;

import android.view.View;

import androidx.navigation.NavController;

import app.voucher.model.Voucher;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

public final class VoucherItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherInputDialogFragment fragment;

    /**
     * The voucher this row represents; only its voucherCode is used when the row is clicked.
     */
    public final Voucher voucher;

    public VoucherItemClickAction(VoucherInputDialogFragment fragment, Voucher voucher) {
        super(1);
        this.fragment = fragment;
        this.voucher = voucher;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        VoucherInputDialogFragment fragment = this.fragment;
        VoucherInputDialogViewModel voucherInputDialogViewModel = fragment.viewModel;
        // Checked before the NavController lookup, so an unset viewModel fails first with Kotlin's
        // uninitialized-property exception.
        if (voucherInputDialogViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // findNavController throws IllegalStateException if the fragment has no NavController.
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
        Voucher voucher = this.voucher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucher, "voucher");
        voucherInputDialogViewModel.analyticsTracker.openVoucher(navController, voucher.voucherCode, false);
        return kotlin.Unit.INSTANCE;
    }
}
