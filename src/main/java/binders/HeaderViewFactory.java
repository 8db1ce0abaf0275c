/*
 * A one-argument function that creates a new PriceListRowView from the context on each invoke; it
 * has no fields, so one instance can be reused.
 */
package binders;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pricelist.row.PriceListRowView;

/**
 * Builds the header row above a price list's denominations.
 */
public final class HeaderViewFactory extends Lambda<PriceListRowView> implements Function1<Context, PriceListRowView> {
    public HeaderViewFactory() {
        super(1);
    }

    @Override
    public PriceListRowView invoke(Context context) {
        return new PriceListRowView(context);
    }
}
