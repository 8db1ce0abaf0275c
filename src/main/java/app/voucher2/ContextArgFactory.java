package app.voucher2;

import a2.RouteBuilder;
import android.content.Context;

import fw.Function1;
import gw.Lambda;

/**
 * Serves as the item factory for the first list item in VoucherSection.bind.
 */
public final class ContextArgFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return RouteBuilder.create(context, "context", context);
    }

    public ContextArgFactory() {
        super(1);
    }
}
