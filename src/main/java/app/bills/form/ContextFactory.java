/*
 * Function reference to LargeButton's Context constructor, shared as the single INSTANCE.
 * BillsFormBottomBarAdder passes it to SingleActionContainer as the button factory, and each
 * invoke builds a new LargeButton.
 */
package app.bills.form;

import android.content.Context;

import app.ui.components2.LargeButton;
import app.ui.components2.LargeButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public Object invoke(Object obj) {
        return new LargeButton((Context) obj);
    }

    public ContextFactory() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
