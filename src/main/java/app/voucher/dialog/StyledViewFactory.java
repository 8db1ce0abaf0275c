/*
 * Creates a VoucherInputView for the given Context, gives it a Spacing.x16 margin and returns it.
 */
package app.voucher.dialog;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import voucher.sheet.VoucherInputView;

public final class StyledViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public StyledViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        VoucherInputView voucherInputView = new VoucherInputView(context);
        // Only the fourth margin slot carries a value; the other three are passed as null, and the
        // trailing arguments are passed as they stand.
        BaseComponent.setMargin(voucherInputView, null, null, null, Spacing.x16, 7, null);
        return voucherInputView;
    }
}
