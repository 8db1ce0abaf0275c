/*
 * Function reference to the CardView(Context) constructor. ActionCellView passes it to its super
 * constructor, so each cell's container is a new CardView.
 */
package app.emptystate;

import android.content.Context;

import app.ui.card.CardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionCellViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ActionCellViewFactory INSTANCE = new ActionCellViewFactory();

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CardView(context);
    }

    public ActionCellViewFactory() {
        // Arity 1, owner class, name and JVM signature describe the referenced constructor to
        // Kotlin's function-reference metadata.
        super(1, CardView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
