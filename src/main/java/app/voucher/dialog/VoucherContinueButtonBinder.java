/*
 * Fills a SingleActionView state for the voucher dialog's button that continues without a voucher.
 * It sets a label from resources and a tap handler that clears the voucher and closes the dialog.
 */
package app.voucher.dialog;

import app.singleaction.SingleActionView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoucherContinueButtonBinder extends Lambda implements Function1 {
    public final VoucherInputDialogFragment this$0;

    public VoucherContinueButtonBinder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.State state = (SingleActionView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.text = this.this$0.getString(R.string.continue_without_voucher);
        // isLoading is left untouched; only the label and the tap handler are set.
        state.onClick = new VoucherDismissClickListener(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
