/*
 * Singleton Context-to-component function used by ToolbarFactory for its SingleActionView. invoke
 * returns what ContextFactory.create yields for the context and the string "p0". The super call
 * records a LargeButton constructor reference.
 */
package ui.summary;

import android.content.Context;

import app.ui.components2.LargeButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import shared.ContextFactory;

public final class ContextComponentFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContextFactory.create(context, "p0", context);
    }

    public ContextComponentFactory() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
