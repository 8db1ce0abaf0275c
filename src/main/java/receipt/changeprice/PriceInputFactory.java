/*
 * Creates the selling-price text field component for a given context and applies Spacing.x16 and
 * Spacing.x12 through applyHorizontalVertical. A null context is rejected before construction, and
 * the single shared instance keeps no state.
 */
package receipt.changeprice;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import app.ui.input.TextField;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PriceInputFactory extends Lambda implements Function1 {
    public static final PriceInputFactory INSTANCE = new PriceInputFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        BaseComponent field = new TextField(context);
        field.applyHorizontalVertical(Spacing.x16, Spacing.x12);
        return field;
    }

    public PriceInputFactory() {
        super(1);
    }
}
