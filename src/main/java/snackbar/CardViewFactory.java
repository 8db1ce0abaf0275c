/*
 * Singleton function reference to the CardWidget constructor. Given a non-null Context, it returns
 * a new CardWidget on each call, and SnackbarCard passes INSTANCE to its superclass as the factory
 * for its container view.
 */
package snackbar;

import android.content.Context;

import app.cards.CardWidget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final CardViewFactory INSTANCE = new CardViewFactory();

    @Override
    public Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((Context) input, "p0");

        return new CardWidget((Context) input);
    }

    public CardViewFactory() {
        // These arguments describe the referenced member: arity 1, owner CardWidget, the
        // constructor name, and its JVM signature taking a Context and returning void.
        super(1, CardWidget.class, "<init>",
                "<init>(Landroid/content/Context;)V", 0);
    }
}
