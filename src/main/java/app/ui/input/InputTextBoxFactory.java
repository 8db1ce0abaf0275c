/*
 * A Kotlin function-reference singleton that turns a Context into a new PaddedBoxView;
 * InputTextBox passes INSTANCE to its base constructor and casts its container to PaddedBoxView,
 * relying on this type.
 */
package app.ui.input;

import android.content.Context;

import app.ui.card.PaddedBoxView;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class InputTextBoxFactory extends FunctionReferenceImpl implements Function1 {
    public static final InputTextBoxFactory INSTANCE = new InputTextBoxFactory();

    @Override
    public Object invoke(Object p1) {
        return new PaddedBoxView((Context) p1);
    }

    public InputTextBoxFactory() {
        // Arity 1 and the JVM signature name the PaddedBoxView(Context) constructor being
        // referenced.
        super(1, PaddedBoxView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
