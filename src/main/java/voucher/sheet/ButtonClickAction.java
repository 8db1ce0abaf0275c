/*
 * Click callback for the voucher sheet card. VoucherSheetView.applyState installs one for each
 * applied state. Each invoke reads the state's onClick at that moment, runs it if it is set, and
 * returns Unit.
 */
package voucher.sheet;

import android.view.View;

public final class ButtonClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoucherSheetView.VoucherSheetState $state;

    public ButtonClickAction(VoucherSheetView.VoucherSheetState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.$state.onClick;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
