/*
 * Wraps the LargeButton(Context) constructor as a one-argument Kotlin function, so invoking
 * INSTANCE with a Context yields a new LargeButton.
 */
package dralabex.denomlist;

import android.content.Context;

import app.ui.components2.LargeButton;
import app.ui.components2.LargeButton;

public final class ContextBinderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContextBinderFactory INSTANCE = new ContextBinderFactory();

    public ContextBinderFactory() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        return new LargeButton((Context) o);
    }
}
