/*
 * Builds a single-action view component, passing ContextInitRef as the factory for its inner view,
 * and applies Spacing.x16 and Spacing.x0 through applyHorizontalVertical. The factory is
 * stateless, so one shared instance serves every context.
 */
package receipt.changeprice;

import android.content.Context;

import v4.SingleActionView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetFactoryWithDefault extends Lambda implements Function1 {
    public static final SheetFactoryWithDefault INSTANCE = new SheetFactoryWithDefault();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent withDefault = new SingleActionView(context, ContextInitRef.INSTANCE);
        withDefault.applyHorizontalVertical(Spacing.x16, Spacing.x0);
        return withDefault;
    }

    public SheetFactoryWithDefault() {
        super(1);
    }
}
