/*
 * Fills an EmptyStateView.EmptyStateState for the case with no vouchers: an image, a title and a
 * description. The image comes from a CDN-hosted drawable and the texts come from the fragment's
 * string resources. Unlike the error state, it sets no caption and no click action, so the user
 * has nothing to tap.
 */
package app.voucher.dialog;

import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import image.model.ImageSource;

public final class EmptyVouchersItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherInputDialogFragment fragment;

    public EmptyVouchersItemBuilder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.fragment = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.EmptyStateState emptyStateState = (EmptyStateView.EmptyStateState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyStateState, "$this$newItem");
        // The image is a web drawable that CdnHost builds from a file name rather than a bundled
        // resource; the remaining arguments are passed as they stand.
        emptyStateState.setImage(new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_general_nosearch.png", false, 2)));
        String string = this.fragment.getString(R.string.no_available_vouchers);
        // getString is expected to be non-null; a null result would throw with the quoted
        // expression as its message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_available_vouchers)");
        emptyStateState.setTitle(string);
        String string2 = this.fragment.getString(R.string.no_available_vouchers_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_av\u2026ble_vouchers_description)");
        emptyStateState.setDescription(string2);
        return kotlin.Unit.INSTANCE;
    }
}
