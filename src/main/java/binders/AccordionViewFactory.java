/*
 * A one-argument function that creates a new CustomAccordionView from the context on each invoke;
 * with no fields of its own, one instance serves every call.
 */
package binders;

import android.content.Context;

import app.ui.components.CustomAccordionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a price list subcategory's accordion row.
 */
public final class AccordionViewFactory extends Lambda<CustomAccordionView> implements Function1<Context, CustomAccordionView> {
    public AccordionViewFactory() {
        super(1);
    }

    @Override
    public CustomAccordionView invoke(Context context) {
        return new CustomAccordionView(context);
    }
}
