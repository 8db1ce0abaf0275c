package app.voucher.dialog;

import android.view.View;

import androidx.navigation.NavController;

import app.voucher.model.Voucher;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

/**
 * Click handler for one voucher row. It keeps the fragment and voucher it was built for, so every
 * row needs its own instance.
 */
public final class VoucherItemClickAction extends gw.j implements fw.l_2 {

    public final VoucherInputDialogFragment fragment;

    public final Voucher voucher;

    public VoucherItemClickAction(VoucherInputDialogFragment fragment, Voucher voucher) {
        super(1);
        this.fragment = fragment;
        this.voucher = voucher;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        VoucherInputDialogFragment fragment = this.fragment;
        VoucherInputDialogViewModel voucherInputDialogViewModel = fragment.viewModel;
        // The view model is checked before the nav controller is looked up, so a missing view
        // model stops the click with nothing tracked.
        if (voucherInputDialogViewModel == null) {
            fs.b_2.D3("viewModel");
            throw null;
        }
        NavController navController = sp.s0_2.J1(fragment);
        Voucher voucher = this.voucher;
        fs.b_2.H0(voucher, "voucher");
        voucherInputDialogViewModel.analyticsTracker.openVoucher(navController, voucher.voucherCode, false);
        return uv.l_2.a;
    }
}
