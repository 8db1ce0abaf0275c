/*
 * Shared, stateless factory that turns a Context into a new AppTextView styled with
 * TextStyle.body14Bold; each call creates a separate view.
 */
package dralabex;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.components3.AppTextView;

import app.theme.TextStyle;

public final class BoldTextViewFactory extends Lambda implements Function1
{
    /**
     * The factory holds no state, so this single instance can serve every caller.
     */
    public static final BoldTextViewFactory INSTANCE = new BoldTextViewFactory();

    @Override
    public Object invoke(Object o)
    {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppTextView(it, TextStyle.body14Bold);
    }

    public BoldTextViewFactory()
    {
        super(1);
    }
}
