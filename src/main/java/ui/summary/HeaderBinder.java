/*
 * State patch for a section header. It captures a header string at construction and, run against a
 * header state, writes that string into headerStyle.text. SummaryItems.headerItem wraps it in a
 * HeaderStateBinder.
 */
package ui.summary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import sectionheader.SectionHeaderBase;
import sectionheader.SectionHeaderView;

public final class HeaderBinder extends Lambda implements Function1 {
    public final String header;
    @Override
    public Object invoke(Object obj) {
        SectionHeaderBase.State state = (SectionHeaderView.HeaderState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        String headerText = this.header;
        state.headerStyle.text = headerText;
        return Unit.INSTANCE;
    }

    public HeaderBinder(String header) {
        super(1);
        this.header = header;
    }
}
