package dralabex.denomlist;

import android.content.Context;
import android.view.View;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import loading.DenomLoadingView;

/**
 * Creates the view for each loading placeholder. A new view is returned on every call.
 */
public final class LoadingViewFactory extends Lambda<DenomLoadingView> implements Function1<Context, DenomLoadingView> {

    public LoadingViewFactory() {
        super(1);
    }

    @Override
    public DenomLoadingView invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        DenomLoadingView loadingView = new DenomLoadingView(context2);
        Spacing spacing = Spacing.x16;
        // Spacing.x16 goes to three padding arguments. The argument left out keeps its default
        // through the mask.
        BaseComponent.setPaddings$default(loadingView, spacing, null, spacing, spacing, 2, null);
        return loadingView;
    }
}
