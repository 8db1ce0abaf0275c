/*
 * Asks the voucher list view model to refresh when clicked, resolving the view model through the
 * fragment at click time.
 */
package voucher.presentation;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * requireViewModel runs on each click, so the click must happen while the fragment can supply its
 * view model.
 */
public final class RetryClick extends Lambda implements Function1 {
    public final VoucherListFragment fragment;

    @Override
    public Object invoke(Object view) {
        ((VoucherListViewModel) this.fragment.requireViewModel()).refresh();
        return Unit.INSTANCE;
    }

    public RetryClick(VoucherListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
