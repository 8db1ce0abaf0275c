/*
 * Builds a new BorderedImageWithText for each Context and applies its margins: the injected
 * Spacing plus a fixed Spacing.x16.
 */
package app.ui.builders;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.BorderedImageWithText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopMarginViewFactory extends Lambda implements Function1 {

    public final Spacing topMargin;

    public TopMarginViewFactory(Spacing spacing) {
        super(1);
        this.topMargin = spacing;
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BorderedImageWithText visualComponent = new BorderedImageWithText(context);
        // Under Kotlin's $default convention, mask 5 sets bits 1 and 4, so the first and third
        // margin arguments take their defaults while topMargin and x16 fill the second and fourth.
        BaseComponent.setMargins$default(visualComponent, null, this.topMargin, null, Spacing.x16, 5, null);
        return visualComponent;
    }
}
