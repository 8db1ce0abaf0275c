/*
 * Item-setup callback that marks a SectionHeaderShimmerState as loading by changing the passed
 * state in place; with nothing captured, the shared INSTANCE is used for every item.
 */
package app.wallet.ui;

import app.ui.components.SectionHeaderShimmerBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableFlagItemBuilder extends Lambda implements Function1 {
    public static final EnableFlagItemBuilder INSTANCE = new EnableFlagItemBuilder();

    public EnableFlagItemBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SectionHeaderShimmerBlock.SectionHeaderShimmerState sectionHeaderShimmerState = (SectionHeaderShimmerBlock.SectionHeaderShimmerState) obj;
        Intrinsics.checkNotNullParameter(sectionHeaderShimmerState, "$this$newItem");
        // Only ever sets the flag to true; nothing here turns it back off.
        sectionHeaderShimmerState.loading = true;
        return Unit.INSTANCE;
    }
}
