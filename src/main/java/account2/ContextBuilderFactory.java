/*
 * Stateless factory that turns a Context into a SectionHeaderView. The view gets Spacing.x16 as
 * horizontal and Spacing.x20 as vertical spacing, plus the header background colour. It is
 * returned typed as a plain component.
 */
package account2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import sectionheader.SectionHeaderView;
import app.theme.AppColors;

public final class ContextBuilderFactory extends Lambda implements Function1 {
    /**
     * The factory holds no state, so one shared instance serves every call, and each call still
     * creates a new view.
     */
    public static final ContextBuilderFactory INSTANCE = new ContextBuilderFactory();

    @Override
    public Object invoke(Object obj0) {
        Context context = (Context)obj0;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent view = new SectionHeaderView(context);
        view.applyHorizontalVertical(Spacing.x16, Spacing.x20);
        view.setBackgroundColor(AppColors.headerBackground);
        return view;
    }

    public ContextBuilderFactory() {
        super(1);
    }
}
