/*
 * Fills an EmptyStateView.EmptyStateState for the failure case: a sorry image, the shared error
 * title and description, and a refresh caption. Tapping that caption runs RetryClickAction for the
 * same fragment. All of the texts come from the fragment's getString, so the fragment must be
 * attached when this runs.
 */
package app.voucher.dialog;

import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import image.model.ImageSource;

public final class ErrorItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherInputDialogFragment fragment;

    public ErrorItemBuilder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.fragment = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.EmptyStateState emptyStateState = (EmptyStateView.EmptyStateState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyStateState, "$this$newItem");
        // The image is built by CdnHost from a file name, as in the empty-vouchers state, so only
        // the file differs between the two.
        emptyStateState.setImage(new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
        String string = this.fragment.getString(R.string.shared_res_error_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
        emptyStateState.setTitle(string);
        String string2 = this.fragment.getString(R.string.shared_res_error_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
        emptyStateState.setDescription(string2);
        // The caption and onClick are assigned as fields, not through setters; together they turn
        // this state into a retry prompt.
        emptyStateState.caption = this.fragment.getString(R.string.shared_res_refresh);
        // The retry handler trims the adapter list from the item with id 88 and then calls
        // fetchVouchers again.
        emptyStateState.onClick = new RetryClickAction(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
