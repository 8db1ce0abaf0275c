/*
 * Click handler that asks the fragment's host activity to handle a back press. It returns Unit
 * whether or not an activity is present.
 */
package voucher.detail.bind;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

public final class BackClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)obj, "it");
        ComponentActivity containerActivity = fragment.getActivity();
        // getActivity() returns null while the fragment is detached, so a click then does nothing
        // instead of throwing.
        if (containerActivity != null) {
            containerActivity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }

    public BackClickListener(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
