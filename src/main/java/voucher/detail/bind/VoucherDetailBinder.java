/*
 * Fills the voucher detail sheet's state from a VoucherDetail captured at construction: the
 * minimum transaction text and the valid-until text. Each falls back to "-" when the detail or its
 * field is null.
 */
package voucher.detail.bind;

import app.util.AppUtils;
import app.voucher.model.VoucherDetail;
import voucher.sheet.VoucherDetailView;

import java.math.BigDecimal;
import java.util.Date;

public final class VoucherDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherDetail voucherDetailData;

    @Override
    public final Object invoke(Object obj) {
        VoucherDetailView.VoucherDetailState bind = (VoucherDetailView.VoucherDetailState)obj;
        BigDecimal minTransaction;
        String str;
        String str2 = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
        VoucherDetail voucherDetail = voucherDetailData;
        if (voucherDetail == null || (minTransaction = voucherDetail.minTransaction) == null) {
            str = null;
        } else {
            // The amount is shown unformatted, so a value of 150000 becomes "150000", with no
            // currency sign or grouping.
            str = minTransaction.toString();
        }
        bind.minTransactionValueText.set(checks.Checks.orDefault(str, "-"));
        voucherDetail = voucherDetailData;
        if (voucherDetail != null) {
            Date date = voucherDetail.endTime;
            if (date != null) {
                // The date is formatted only when both the detail and its endTime are present.
                // Otherwise str2 stays null and the text shows "-".
                str2 = AppUtils.formatDateShort(date);
            }
        }
        bind.validUntilValueText.set(checks.Checks.orDefault(str2, "-"));
        return kotlin.Unit.INSTANCE;
    }

    public VoucherDetailBinder(VoucherDetail voucherDetail) {
        super(1);
        this.voucherDetailData = voucherDetail;
    }
}
