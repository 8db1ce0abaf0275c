/*
 * Configures the single action button's state. Its title comes from the use_this_voucher string
 * resource, and its click handler is a UseVoucherClickListener bound to the same fragment.
 */
package voucher.detail.bind;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;
import app.singleaction.SingleActionView;

public final class UseVoucherButtonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.State state = (SingleActionView.State)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.title = fragment.getString(R.string.use_this_voucher);
        // A new listener is created on each bind, but it reads the fragment's view model only when
        // clicked, so it acts on the voucher current at that moment.
        state.onClick = new UseVoucherClickListener(fragment);
        return kotlin.Unit.INSTANCE;
    }

    public UseVoucherButtonBinder(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
