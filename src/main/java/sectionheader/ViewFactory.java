/*
 * Singleton function that builds the IconPanel each section header container is based on.
 * SectionHeaderBase passes instance to its superclass constructor, and invoke creates a panel from
 * the given Context.
 */
package sectionheader;

import android.content.Context;

import app.cards.IconPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import support.ReferenceHelpers;

public final class ViewFactory
extends FunctionReferenceImpl
implements Function1 {
    public static final ViewFactory instance = new ViewFactory();

    public ViewFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        Context context = (Context) object;
        // The argument must be a Context; any other type throws ClassCastException.
        return ReferenceHelpers.newIconPanel(context, "p0", context);
    }
}
