/*
 * Carries function-reference metadata naming LargeButton's Context constructor, while invoke
 * builds its result through ViewFactories.create, passing the context twice along with the
 * parameter name "p0".
 */
package app.account.prepare;

import android.content.Context;

import app.ui.components2.LargeButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import shared.ViewFactories;

public final class ContextBinderFunction extends FunctionReferenceImpl implements Function1 {
    public static final ContextBinderFunction INSTANCE = new ContextBinderFunction();

    public ContextBinderFunction() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ViewFactories.create(context, "p0", context);
    }
}
