/*
 * Click callback for the voucher action button: it requires the argument to be a non-null View,
 * then passes the VoucherState captured at bind time to the ViewState's onClick listener.
 */
package app.voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ActionClickHandler extends Lambda implements Function1 {

    public final VoucherInfoActionView.ViewState state;

    public final VoucherInfoActionView.VoucherState $voucherState;

    public ActionClickHandler(VoucherInfoActionView.ViewState $state, VoucherInfoActionView.VoucherState $voucherState) {
        super(1);
        this.state = $state;
        this.$voucherState = $voucherState;
    }

    @Override public Object invoke(Object invoke) {
        Intrinsics.checkNotNullParameter((View) invoke, "it");
        // The listener is read on each click, so if it is cleared after binding, the click does
        // nothing.
        Function1 listener = this.state.onClick;
        if (listener != null) {
            listener.invoke(this.$voucherState);
        }
        return Unit.INSTANCE;
    }
}
