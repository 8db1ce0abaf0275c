/*
 * Function reference, shared through INSTANCE, that CustomAccordionView passes to its superclass
 * constructor. Each invoke casts its argument to Context and returns a new IconPanel.
 */
package app.ui.components;

import android.content.Context;

import app.cards.IconPanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CustomAccordionViewFactory extends FunctionReferenceImpl implements Function1 {
	public static final CustomAccordionViewFactory INSTANCE = new CustomAccordionViewFactory();

	public CustomAccordionViewFactory() {
		super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		return new IconPanel((Context) o);
	}
}
