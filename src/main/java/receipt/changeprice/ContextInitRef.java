/*
 * Function reference whose metadata names LargeButton's constructor that takes a Context. Its
 * invoke passes the context twice, with the label p0, to ContextFactory.create and returns that
 * result.
 */
package receipt.changeprice;

import android.content.Context;

import app.ui.components2.LargeButton;
import factory.ContextFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextInitRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextInitRef INSTANCE = new ContextInitRef();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContextFactory.create(context, "p0", context);
    }

    public ContextInitRef() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
