/*
 * Handles a tap on the savings sheet's use button by setting the view model's close event to TRUE.
 * What closing means is left to the observers of closeEventData.
 */
package app.voucher.dialog;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherShowClickListener extends Lambda implements Function1 {
    public final VoucherInputDialogFragment this$0;

    public VoucherShowClickListener(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
        // viewModel is a late-set field; a tap before it is assigned throws
        // UninitializedPropertyAccessException.
        if (voucherInputDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        voucherInputDialogViewModel.closeEventData.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
