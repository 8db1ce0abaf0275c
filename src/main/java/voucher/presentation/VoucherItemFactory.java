/*
 * Builds a VoucherCardView from the Context passed in and sets x16 on three spacing parameters,
 * leaving the second null, before returning the card.
 */
package voucher.presentation;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.voucher.VoucherCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Creates a voucher card with x16 spacing. */
public final class VoucherItemFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        VoucherCardView card = new VoucherCardView((Context) value);
        Spacing x16 = Spacing.x16;
        BaseComponent.setSpacing$default(card, x16, null, x16, x16, 2, null);
        return card;
    }

    public VoucherItemFactory() {
        super(1);
    }
}
