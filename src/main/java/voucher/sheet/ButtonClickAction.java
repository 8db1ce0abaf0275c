package voucher.sheet;

import android.view.View;

public final class ButtonClickAction extends gw.j implements fw.l_2 {
    public final VoucherSheetView.VoucherSheetState $state;

    public ButtonClickAction(VoucherSheetView.VoucherSheetState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        // onClick is read at click time, so assigning it after applyState still takes effect. When
        // it is null, a click does nothing.
        fw.a_2<uv.l_2> function0 = this.$state.onClick;
        if (function0 != null) {
            function0.invoke();
        }
        return uv.l_2.a;
    }
}
