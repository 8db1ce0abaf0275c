/*
 * A singleton Kotlin function reference whose invoke casts its one argument to Context and returns
 * a new ActionPanel. InfoLabelView hands INSTANCE to its superclass constructor. A non-Context
 * argument throws ClassCastException.
 */
package app.ui.textviews;

import android.content.Context;


import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InfoLabelViewFactory extends FunctionReferenceImpl implements Function1
{
    public static final InfoLabelViewFactory INSTANCE = new InfoLabelViewFactory();

    public InfoLabelViewFactory() {
        super( 1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0 );
    }

    @Override
    public Object invoke( Object o ) {
        Context context = ( Context ) o;
        return new ActionPanel(context);
    }
}
