package app.voucher.dialog;

import android.content.Context;
import android.view.KeyEvent;

import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import fs.b_2;

import fw.q_2;

import gw.j;

/**
 * Handles IME actions from the voucher field; the KeyEvent is ignored and may be null.
 */
public final class VoucherEditorActionListener extends j implements q_2 {
    public final VoucherInputDialogFragment this$0;
    public final Context $context;

    public VoucherEditorActionListener(VoucherInputDialogFragment voucherInputDialogFragment, Context context) {
        super(3);
        this.this$0 = voucherInputDialogFragment;
        this.$context = context;
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3) {
        BaseComponent baseComponent = (BaseComponent) obj;
        int i = ((Number) obj2).intValue();
        KeyEvent keyEvent = (KeyEvent) obj3;
        b_2.H0(baseComponent, "$noName_0");
        // 6 is EditorInfo.IME_ACTION_DONE, matching imeAction in VoucherInputItemBuilder; any
        // other action does nothing.
        if (i == 6) {
            VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
            if (voucherInputDialogViewModel == null) {
                b_2.D3("viewModel");
                throw null;
            }
            voucherInputDialogViewModel.validateVoucher(this.$context);
        }
        return uv.l_2.a;
    }
}
