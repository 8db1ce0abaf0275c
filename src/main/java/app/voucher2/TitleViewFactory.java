/*
 * Row view factory that creates a VoucherEntryPlaceholderView for the given Context. It sets the
 * view's padding with the same Spacing.x0, x16, x0, x16 values that SectionFactory uses, so both
 * voucher row types get identical padding. A null Context fails the check before any view is
 * built.
 */
package app.voucher2;

import android.content.Context;

import app.util.AppUtils;
import app.blocks.VoucherEntryPlaceholderView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

public final class TitleViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");

        final VoucherEntryPlaceholderView view = new VoucherEntryPlaceholderView(context);

        AppUtils.setPaddingValues(((BaseComponent) view).getView(), Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x16);

        return view;
    }

    public TitleViewFactory() {
        super(1);
    }
}
