/*
 * Function reference to the LargeButton constructor that takes a Context. The single shared
 * INSTANCE builds a new button for each context passed to invoke.
 */
package voucher.detail.bind;

import android.content.Context;
import app.ui.components2.LargeButton;
import app.ui.components2.LargeButton;

public final class ContextCtorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContextCtorRef INSTANCE = new ContextCtorRef();

    @Override
    public final Object invoke(Object obj) {
        return new LargeButton((Context)obj);
    }

    public ContextCtorRef() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
