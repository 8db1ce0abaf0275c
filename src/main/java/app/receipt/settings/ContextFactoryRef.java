/*
 * Function reference whose metadata names LargeButton's single-Context constructor;
 * ReceiptMoleculeFactory hands the shared INSTANCE to SingleActionContainer as the factory for its
 * content.
 */
package app.receipt.settings;

import android.content.Context;

import app.ui.components2.LargeButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import util.ContextFactory;

public final class ContextFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryRef INSTANCE = new ContextFactoryRef();

    public ContextFactoryRef() {
        // Arity, owner and signature only describe the reference; invoke below does the actual
        // work.
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContextFactory.create(context, "p0", context);
    }
}
