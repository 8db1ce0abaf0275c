package app.voucher.dialog;

import android.content.Context;

import app.ui.components.HeaderSheetView;

/**
 * Creates a new header sheet view for the voucher section from each context passed in.
 */
public final class VoucherSectionFactory extends gw.j implements fw.l_2 {

    public VoucherSectionFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        fs.b_2.H0(context, "context");
        return new HeaderSheetView(context);
    }
}
