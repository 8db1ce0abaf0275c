package app.voucher.dialog;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import fs.b_2;

import fw.l_2;

import gw.j;

/**
 * Click handler for the savings sheet's button; it only hands TRUE to closeEventData and dismisses
 * nothing itself.
 */
public final class VoucherShowClickListener extends j implements l_2 {
    public final VoucherInputDialogFragment this$0;

    public VoucherShowClickListener(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        b_2.H0((View) obj, "it");
        VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
        if (voucherInputDialogViewModel == null) {
            b_2.D3("viewModel");
            throw null;
        }
        voucherInputDialogViewModel.closeEventData.j(Boolean.TRUE);
        return uv.l_2.a;
    }
}
