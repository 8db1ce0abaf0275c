/*
 * Fills a label's state from the fragment's current voucher. The text is the voucher title, or "-"
 * when the voucher or its title is null, and the label uses the shared label text color with
 * selection turned off.
 */
package voucher.detail.bind;

import app.imageview.LabelView;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.voucher.model.VoucherDetail;
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment;

public final class VoucherStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        LabelView.LabelState labelState = (StatefulLabelView.LabelState)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelState, "$this$bind");
        // The voucher is fetched from the fragment on each bind rather than captured at
        // construction, so rebinding picks up a newer voucher.
        VoucherDetail voucher = fragment.getVoucher();
        labelState.text = checks.Checks.orDefault(voucher == null ? null : voucher.title, "-");
        labelState.textColor = AppColors.labelTextColor;
        labelState.selectable = false;
        return kotlin.Unit.INSTANCE;
    }

    public VoucherStateBinder(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
