/*
 * Singleton Kotlin constructor reference from Context to a new TextPanel, passed by
 * BalanceSummaryView to its base class. invoke calls the constructor directly.
 */
package checkout;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.cards.TextPanel;
import app.cards.TextPanel;

public final class ContextCtorRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextCtorRef INSTANCE = new ContextCtorRef();

    public ContextCtorRef() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new TextPanel((Context) obj);
    }
}
