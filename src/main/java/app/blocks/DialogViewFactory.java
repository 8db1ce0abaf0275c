/*
 * Function object that DialogView passes to its container superclass; invoke casts its argument to
 * Context and builds a new ActionPanel from it.
 */
package app.blocks;

import android.content.Context;

import app.cards.ActionPanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DialogViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final DialogViewFactory INSTANCE = new DialogViewFactory();

    public DialogViewFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        return new ActionPanel((Context) o);
    }
}
