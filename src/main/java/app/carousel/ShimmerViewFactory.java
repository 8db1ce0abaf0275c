/*
 * Function object that ShimmerTutorialSectionView passes to its superclass. Given a Context, it
 * returns the panel built by StringBuilderFormat.createIconPanel, and its reference data names
 * IconPanel's one-argument constructor.
 */
package app.carousel;

import android.content.Context;

import app.format.StringBuilderFormat;
import app.cards.IconPanel;

public final class ShimmerViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance, so every shimmer view receives the same factory object.
     */
    public static final ShimmerViewFactory INSTANCE = new ShimmerViewFactory();

    public ShimmerViewFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context p0 = (Context)p1;
        return StringBuilderFormat.createIconPanel(p0, "p0", p0);
    }
}
