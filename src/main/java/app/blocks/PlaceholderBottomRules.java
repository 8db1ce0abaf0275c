package app.blocks;

import app.ui.util.RelativeLayoutHelper;

import functions.UnaryFunction;

import lang.UnitValue;

import runtime.LambdaBase;

/**
 * Pins placeholderContainer to the parent start and top, by alignParentTopEnd, and to the bottom.
 * The row therefore spans the same area as the scallop stack and is also centered vertically.
 */
public final class PlaceholderBottomRules extends LambdaBase implements UnaryFunction {
    public final VoucherEntryPlaceholderView this$0;

    public PlaceholderBottomRules(VoucherEntryPlaceholderView voucherEntryPlaceholderView) {
        super(1);
        this.this$0 = voucherEntryPlaceholderView;
    }

    @Override
    public Object invoke(Object o) {
        RelativeLayoutHelper relativeLayoutHelper = (RelativeLayoutHelper) o;
        relativeLayoutHelper.alignParentStart(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentTop(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentTopEnd(this.this$0.placeholderContainer);
        relativeLayoutHelper.alignParentBottom(this.this$0.placeholderContainer);
        relativeLayoutHelper.centerVertical(this.this$0.placeholderContainer);
        return UnitValue.INSTANCE;
    }
}
