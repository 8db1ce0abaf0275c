/*
 * Kotlin constructor reference given to SwipeButtonView's superclass: invoke casts its argument to
 * Context and returns a new TitlePanel, matching the reflective name and signature passed to
 * super.
 */
package app.ui.components;

import android.content.Context;

import app.cards.TitlePanel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class SwipeButtonViewCtorRef extends FunctionReferenceImpl implements Function1 {
    public static final SwipeButtonViewCtorRef INSTANCE = new SwipeButtonViewCtorRef();

    public SwipeButtonViewCtorRef() {
        super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new TitlePanel((Context) obj);
    }
}
