package app.voucher.dialog;

import app.ui.component.BaseComponent;
import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import fs.b_2;

import fw.p_2;

import gw.j;

/**
 * Runs on each edit of the voucher field and pushes the typed text into view-model state.
 */
public final class VoucherTextChangeListener extends j implements p_2 {
    public final VoucherInputDialogFragment this$0;

    public VoucherTextChangeListener(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(2);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseComponent baseComponent = (BaseComponent) obj;
        String str = (String) obj2;
        b_2.H0(baseComponent, "$noName_0");
        b_2.H0(str, "text");
        StateViewModel stateViewModel = this.this$0.viewModel;
        // An unset viewModel always ends in an exception here.
        if (stateViewModel == null) {
            b_2.D3("viewModel");
            throw null;
        }
        stateViewModel.setState(VoucherInputDialogViewModel.State.copy$default((VoucherInputDialogViewModel.State) stateViewModel.state, 2, false, null, null, str, false, null, false, 238));
        StateViewModel stateViewModel2 = this.this$0.viewModel;
        if (stateViewModel2 == null) {
            b_2.D3("viewModel");
            throw null;
        }
        // Mask 250 (0b11111010) instead of 238 (0b11101110): the clear bits now fall on the first
        // and third arguments, not the first and fifth.
        stateViewModel2.setState(VoucherInputDialogViewModel.State.copy$default((VoucherInputDialogViewModel.State) stateViewModel2.state, 2, false, null, null, null, false, null, false, 250));
        return uv.l_2.a;
    }
}
