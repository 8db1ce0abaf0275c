/*
 * Row view factory for the voucher entry. It builds a VoucherEntryView from the given Context and
 * sets its padding values to Spacing.x0, x16, x0, x16 before returning it. createVoucherItem pairs
 * it with SectionStateApplier and SectionResetAction.
 */
package app.voucher2;

import android.content.Context;

import app.blocks.VoucherEntryView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.util.AppUtils;

public final class SectionFactory extends Lambda<VoucherEntryView> implements Function1<Context, VoucherEntryView> {
    public SectionFactory() {
        super(1);
    }

    @Override
    public VoucherEntryView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        VoucherEntryView view = new VoucherEntryView(context);

        AppUtils.setPaddingValues(((BaseComponent) view).getView(), Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x16);

        return view;
    }
}
