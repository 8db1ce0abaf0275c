/*
 * Relative-layout rules for the voucher view's image container, run against the
 * RelativeLayoutHelper passed to invoke. The left pattern image is pinned to the start, top and
 * bottom edges. The right pattern image is pinned to the end, top and bottom edges.
 */
package app.blocks;

import app.ui.util.RelativeLayoutHelper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScallopLayoutRules extends Lambda implements Function1 {
    public final VoucherEntryScallopView owner;

    @Override
    public final Object invoke(final Object o) {
        final RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
        rules.alignParentStart(owner.leftImageAV);
        rules.alignParentTop(owner.leftImageAV);
        rules.alignParentBottom(owner.leftImageAV);
        rules.alignParentEnd(owner.rightImageAV);
        rules.alignParentTop(owner.rightImageAV);
        rules.alignParentBottom(owner.rightImageAV);
        return Unit.INSTANCE;
    }

    public ScallopLayoutRules(final VoucherEntryScallopView owner) {
        super(1);
        this.owner = owner;
    }
}
