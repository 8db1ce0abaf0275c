/*
 * Sets the voucher list nav bar title from string resources and installs a BackNavigationClick
 * that sends back presses to the fragment's activity.
 */
package voucher.presentation;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

import app.navbar.NavBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherToolbarBind extends Lambda implements Function1 {
    public final VoucherListFragment fragment;

    @Override
    public Object invoke(Object state) {
        NavBarView.State navBarState = (NavBarView.State) state;
        String title = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_voucher);
        navBarState.titleState.text = title;
        // A fresh back handler is created on each bind, each one holding this fragment.
        navBarState.onBackClick = new BackNavigationClick(this.fragment);
        return Unit.INSTANCE;
    }

    public VoucherToolbarBind(VoucherListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
