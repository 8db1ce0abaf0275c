/*
 * Singleton function reference to the CardWidget constructor taking a Context; ProductCardView
 * passes INSTANCE to its superclass and later casts its container to CardWidget.
 */
package app.checkout.ui;

import android.content.Context;

import app.cards.CardWidget;

public final class ProductCardFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ProductCardFactory INSTANCE = new ProductCardFactory();

    public ProductCardFactory() {
        super(1, CardWidget.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null Context throws here before any widget is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new CardWidget(context);
    }
}
