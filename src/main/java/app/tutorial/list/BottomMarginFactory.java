/*
 * Creates the home tutorial section view for a given context and sets its margins. Only the bottom
 * spacing comes from the value captured at construction.
 */
package app.tutorial.list;

import android.content.Context;

import app.carousel.HomeTutorialSectionView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomMarginFactory extends Lambda<HomeTutorialSectionView> implements Function1<Context, HomeTutorialSectionView> {
    public final Spacing $marginBottom;

    public BottomMarginFactory(Spacing spacing) {
        super(1);
        this.$marginBottom = spacing;
    }

    @Override
    public HomeTutorialSectionView invoke(Context context) {
        Context it = context;
        Intrinsics.checkNotNullParameter(it, "context");
        HomeTutorialSectionView view = new HomeTutorialSectionView(it);
        BaseComponent baseComponent = view;
        // The other three spacings are fixed: x0, x8 and x0 in argument order, with the captured
        // spacing last.
        baseComponent.setMargins2(Spacing.x0, Spacing.x8, Spacing.x0, this.$marginBottom);
        return view;
    }
}
