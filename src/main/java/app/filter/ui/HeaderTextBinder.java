/*
 * Sets a section header's text to the string captured at construction. The state is held as its
 * SectionHeaderBase.State parent type to reach headerStyle.
 */
package app.filter.ui;

import sectionheader.SectionHeaderBase;
import sectionheader.SectionHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTextBinder extends Lambda<Unit> implements Function1<SectionHeaderView.HeaderState, Unit> {
    /**
     * Fixed for the life of the binder, so each header text needs its own instance.
     */
    public final String $headerText;

    public HeaderTextBinder(String str) {
        super(1);
        this.$headerText = str;
    }

    public final void invoke2(SectionHeaderView.HeaderState headerState) {
        SectionHeaderBase.State state = headerState;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        state.headerStyle.text = this.$headerText;
    }


    @Override
    public Unit invoke(SectionHeaderView.HeaderState headerState) {
        invoke2(headerState);
        return Unit.INSTANCE;
    }
}
