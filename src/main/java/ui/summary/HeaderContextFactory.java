package ui.summary;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sectionheader.SectionHeaderView;

/**
 * View factory for header items: each call checks the Context is non-null and returns a new
 * SectionHeaderView, matching the view type SummaryItems.headerItem registers.
 */
public final class HeaderContextFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SectionHeaderView(context);
    }

    public HeaderContextFactory() {
        super(1);
    }
}
