/*
 * Builds a CustomAccordionView for the context it is invoked with and returns it with x16 margins
 * on two opposite sides and x0 on the other two. A null context fails the Kotlin parameter check
 * before any view is made.
 */
package app.ui;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import app.ui.components.CustomAccordionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextConfigurator extends Lambda implements Function1 {
    public ContextConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent accordionView = new CustomAccordionView(context);
        Spacing x16 = Spacing.x16;
        Spacing x0 = Spacing.x0;
        accordionView.applyMargins(x16, x0, x16, x0);
        return accordionView;
    }
}
