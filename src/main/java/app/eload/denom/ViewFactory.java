/*
 * Context-to-view factory that creates a section-header link row with adjusted padding, building
 * one new view per call.
 */
package app.eload.denom;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sectionheader.SectionHeaderLinkView;

public final class ViewFactory extends Lambda<SectionHeaderLinkView> implements Function1<Object, SectionHeaderLinkView> {
    @Override
    public SectionHeaderLinkView invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        SectionHeaderLinkView rowView = new SectionHeaderLinkView(context);
        // Only one padding value is passed, Spacing.x0; the other sides are left null for
        // setPadding$default.
        BaseComponent.setPadding$default(rowView, null, null, null, Spacing.x0, 7, null);
        return rowView;
    }

    public ViewFactory() {
        super(1);
    }
}
