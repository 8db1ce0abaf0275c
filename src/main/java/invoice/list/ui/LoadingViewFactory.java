/*
 * Builds the loading placeholder view: a ShimmerView on the given non-null context, sized with 100
 * dp converted to pixels by AppUtils.dpToPx and WRAP_CONTENT.
 */
package invoice.list.ui;

import android.content.Context;
import android.view.ViewGroup;
import app.ui.component.BaseComponent;
import app.ui.components.ShimmerView;
import app.util.AppUtils;

public final class LoadingViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public LoadingViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent shimmerView = new ShimmerView(context);
        shimmerView.setSize(AppUtils.dpToPx(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        return shimmerView;
    }
}
