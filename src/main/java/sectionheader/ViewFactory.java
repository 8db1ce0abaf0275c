package sectionheader;

import android.content.Context;

import app.cards.IconPanel;

import function.UnaryFunction;

import lambda.ReferenceBase;

import support.ReferenceHelpers;

/**
 * Function that builds an IconPanel from the Context it is given, as the section header's
 * container view.
 */
public final class ViewFactory
extends ReferenceBase
implements UnaryFunction {
    public static final ViewFactory instance = new ViewFactory();

    public ViewFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        Context context = (Context) object;
        return ReferenceHelpers.newIconPanel(context, "p0", context);
    }
}
