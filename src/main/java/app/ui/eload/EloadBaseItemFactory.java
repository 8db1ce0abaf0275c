/*
 * Builds a ShimmerView from the given Context with zero horizontal and vertical spacing. It is
 * returned as a BaseComponent, so callers see only the common component type.
 */
package app.ui.eload;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.ShimmerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EloadBaseItemFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {
    @Override
    public BaseComponent invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ShimmerView shimmerView = new ShimmerView(context);
        shimmerView.applyHorizontalVertical(Spacing.x0, Spacing.x0);
        return shimmerView;
    }

    public EloadBaseItemFactory() {
        super(1);
    }
}
