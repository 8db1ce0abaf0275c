/*
 * Layout rules for the placeholder's row. Invoke receives a RelativeLayoutHelper, pins
 * placeholderContainer to the parent's start, top, end and bottom edges, centers it vertically,
 * and returns Unit.
 */
package app.blocks;

import app.ui.util.RelativeLayoutHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PlaceholderBottomRules extends Lambda implements Function1 {
    public final VoucherEntryPlaceholderView this$0;

    public PlaceholderBottomRules(VoucherEntryPlaceholderView voucherEntryPlaceholderView) {
        super(1);
        this.this$0 = voucherEntryPlaceholderView;
    }

    @Override
    public Object invoke(Object o) {
        // The constructor hands over these rules only after placeholderContainer has been given
        // its id and added as a child.
        RelativeLayoutHelper relativeLayoutHelper = (RelativeLayoutHelper) o;
        relativeLayoutHelper.alignParentStart(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentTop(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentTopEnd(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentBottom(this.this$0.placeholderContainer);
        relativeLayoutHelper.centerVertical(this.this$0.placeholderContainer);
        return Unit.INSTANCE;
    }
}
