/*
 * Layout rules for the three stacked panels. topScallop is pinned to the parent's start, top and
 * end. voucherScallop hangs below it, and bottomScallop hangs below voucherScallop and against the
 * parent's bottom, forming one top-to-bottom chain.
 */
package app.blocks;

import app.ui.util.RelativeLayoutHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PlaceholderTopRules extends Lambda implements Function1 {
    public final VoucherEntryPlaceholderView this$0;

    public PlaceholderTopRules(VoucherEntryPlaceholderView voucherEntryPlaceholderView) {
        super(1);
        this.this$0 = voucherEntryPlaceholderView;
    }

    @Override
    public Object invoke(Object o) {
        RelativeLayoutHelper relativeLayoutHelper = (RelativeLayoutHelper) o;
        relativeLayoutHelper.alignParentStart(this.this$0.topScallop);
        relativeLayoutHelper.alignParentTop(this.this$0.topScallop);
        relativeLayoutHelper.alignParentTopEnd(this.this$0.topScallop);
        // The first argument is placed below the second, so the middle scallop follows topScallop
        // and bottomScallop follows the middle scallop; swapping the arguments would reverse the
        // chain.
        relativeLayoutHelper.alignBelow(this.this$0.voucherScallop, this.this$0.topScallop);
        relativeLayoutHelper.alignBelow(this.this$0.bottomScallop, this.this$0.voucherScallop);
        relativeLayoutHelper.alignParentBottom(this.this$0.bottomScallop);
        return Unit.INSTANCE;
    }
}
