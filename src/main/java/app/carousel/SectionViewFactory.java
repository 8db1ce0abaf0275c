/*
 * Function object that HomeTutorialSectionView passes to its superclass. Given a Context, it
 * returns the panel built by StringBuilderFormat.createTextPanel, and its reference data names
 * TextPanel's one-argument constructor.
 */
package app.carousel;

import android.content.Context;

import app.cards.TextPanel;
import app.format.StringBuilderFormat;

public final class SectionViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance, so every section view receives the same factory object.
     */
    public static final SectionViewFactory INSTANCE = new SectionViewFactory();

    public SectionViewFactory() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context p0 = (Context)p1;
        return StringBuilderFormat.createTextPanel(p0, "p0", p0);
    }
}
