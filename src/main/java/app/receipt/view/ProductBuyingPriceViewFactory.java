/*
 * Singleton Kotlin function reference that the price view passes to its superclass to build the
 * container. invoke casts its argument to a Context and delegates to Outlines.create, and the
 * super call records it as ContainerLayout's Context constructor.
 */
package app.receipt.view;

import android.content.Context;

import app.ui.container.ContainerLayout;
import app.util.Outlines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductBuyingPriceViewFactory extends FunctionReferenceImpl implements Function1 {
	public static final ProductBuyingPriceViewFactory INSTANCE = new ProductBuyingPriceViewFactory();

	public ProductBuyingPriceViewFactory() {
		super(1, ContainerLayout.class, "<init>",
			"<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		final Context context = (Context) o;
		return Outlines.create(context, "p0", context);
	}
}
