/*
 * Click callback for the coupon copy button: it requires its argument to be a non-null View and
 * its captured ViewState to be non-null, then returns Unit.
 */
package app.voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import android.view.View;

public final class CouponCopyHandler extends Lambda implements Function1 {

    public final VoucherInfoActionView.ViewState state;

    public CouponCopyHandler(VoucherInfoActionView.ViewState $state) {
        super(1);
        this.state = $state;
    }

    @Override public Object invoke(Object invoke) {
        Intrinsics.checkNotNullParameter((View) invoke, "it");
        Objects.requireNonNull(this.state);
        return Unit.INSTANCE;
    }
}
