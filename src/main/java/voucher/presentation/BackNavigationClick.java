/*
 * Forwards a nav bar back click to the hosting activity's back handling.
 */
package voucher.presentation;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the fragment rather than the activity and resolves the activity on each click, so a click
 * while the fragment is detached does nothing.
 */
public final class BackNavigationClick extends Lambda implements Function1 {
    public final VoucherListFragment fragment;

    @Override
    public Object invoke(Object view) {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackNavigationClick(VoucherListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
