package app.voucher.dialog;

import android.content.Context;

import app.routing.RouteBuilder;

import fw.l_2;

import gw.j;

/**
 * Creates a layout for the given Context through RouteBuilder.newLayout.
 */
public final class VoucherLayoutCreator extends j implements l_2 {
    public VoucherLayoutCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return RouteBuilder.newLayout(context, "context", context);
    }
}
