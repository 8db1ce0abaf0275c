/*
 * Creates a VoucherPlaceholderCardView for the Context passed in and sets its spacing before
 * returning it.
 */
package voucher.presentation;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.voucher.VoucherPlaceholderCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Creates the placeholder card shown while vouchers load. */
public final class BottomBarFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        BaseComponent placeholder = new VoucherPlaceholderCardView((Context) value);
        // Horizontal spacing is x16 and vertical spacing is x8.
        placeholder.setHorizontalVertical(Spacing.x16, Spacing.x8);
        return placeholder;
    }

    public BottomBarFactory() {
        super(1);
    }
}
