package app.voucher.dialog;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import fs.b_2;

import fw.l_2;

import gw.j;

public final class VoucherDismissClickListener extends j implements l_2 {
    public final VoucherInputDialogFragment this$0;

    public VoucherDismissClickListener(VoucherInputDialogFragment voucherInputDialogFragment) {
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
        // Clears the selection first, then sends "apply_voucher" with amount, code and error
        // message all null.
        voucherInputDialogViewModel.selectVoucher(null);
        this.this$0.getParentFragmentManager().d0("apply_voucher", a3.d_2.a2(new uv.f<>("voucher_amount", null), new uv.f<>("voucher_code", null), new uv.f<>("voucher_error_message", null)));
        // Dismiss comes last because getParentFragmentManager() throws IllegalStateException once
        // the fragment has no fragment manager.
        this.this$0.dismiss();
        return uv.l_2.a;
    }
}
