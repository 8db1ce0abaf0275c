/*
 * A singleton Kotlin function reference whose invoke casts its argument to Context and returns a
 * new TitlePanel. TextIconHorizontalView passes INSTANCE to its superclass constructor.
 */
package app.ui.textviews;

import android.content.Context;

import app.cards.TitlePanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextIconHorizontalViewFactory extends FunctionReferenceImpl implements Function1
{
    public static final TextIconHorizontalViewFactory INSTANCE = new TextIconHorizontalViewFactory();

    public TextIconHorizontalViewFactory() {
        super( 1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0 );
    }

    @Override
    public Object invoke( Object o ) {
        Context context = ( Context ) o;
        return new TitlePanel(context);
    }
}
