package voucher.detail.bind;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;
import app.singleaction.SingleActionView;

public final class UseVoucherButtonBinder extends gw.j implements fw.l_2 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.State state = (SingleActionView.State)obj;
        fs.b_2.H0(state, "$this$bind");
        state.title = fragment.getString(R.string.use_this_voucher);
        // Each bind builds a new listener that keeps only the fragment and looks up the view model
        // when clicked.
        state.onClick = new UseVoucherClickListener(fragment);
        return uv.l_2.a;
    }

    public UseVoucherButtonBinder(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
