/*
 * Fills a full-screen empty state with an error message. The title and description come from
 * shared error string resources, and the image is a web drawable built through CdnHost. The
 * caption and click handler offer a refresh through RetryClickListener.
 */
package voucher.detail.bind;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;
import image.model.ImageSource;

public final class VoucherErrorBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        EmptyStateView.State emptyStateState = (EmptyStateView.State)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyStateState, "$this$bind");
        String string = fragment.getString(R.string.shared_res_error_title);
        // Fails fast with a NullPointerException if getString returns null, before the value
        // reaches setTitle. The description is checked the same way below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
        emptyStateState.setTitle(string);
        String string2 = fragment.getString(R.string.shared_res_error_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
        emptyStateState.setDescription(string2);
        emptyStateState.setImage(new ImageSource(
                CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
        emptyStateState.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
        emptyStateState.caption = fragment.getString(R.string.shared_res_refresh);
        // Each bind creates a new RetryClickListener, whose click calls refresh() on the
        // fragment's view model.
        emptyStateState.onClick = new RetryClickListener(fragment);
        return kotlin.Unit.INSTANCE;
    }

    public VoucherErrorBinder(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
