/*
 * Configures the navigation bar state for the voucher detail screen. The title text comes from the
 * voucher_details string resource, and back clicks go to a BackClickListener on the same fragment,
 * which forwards them to the host activity's back press.
 */
package voucher.detail.bind;

import app.navbar.NavBarView;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

public final class ToolbarBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NavBarView.State navBarState = (NavBarView.State)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.titleState.text = fragment.getString(R.string.voucher_details);
        navBarState.onBackClick = new BackClickListener(fragment);
        return kotlin.Unit.INSTANCE;
    }

    public ToolbarBinder(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
