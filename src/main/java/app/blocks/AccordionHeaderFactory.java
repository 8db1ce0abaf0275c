/*
 * Function object that AccordionHeader hands to its container superclass; given a Context, it
 * casts the argument and returns whatever ReferenceOutlines.newInstance builds from it.
 */
package app.blocks;

import android.content.Context;

import app.cards.RelativePanel;
import app.outline.ReferenceOutlines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccordionHeaderFactory extends FunctionReferenceImpl implements Function1 {
    public static final AccordionHeaderFactory INSTANCE = new AccordionHeaderFactory();
    public AccordionHeaderFactory() {
        super(1, RelativePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Context fails this cast with a ClassCastException.
        Context p0 = (Context) o;
        return ReferenceOutlines.newInstance(p0, "p0", p0);
    }
}
