/*
 * Builds a loading placeholder view for a given Context: an ELoadInputShimmer that gets
 * Spacing.x16 through applyHorizontalVertical and the AppColors.BACKGROUND color, returned as the
 * result.
 */
package app.home.eload;

import android.content.Context;

import app.carousel.ELoadInputShimmer;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateSheetBuilder extends Lambda implements Function1 {
    public CreateSheetBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent view = new ELoadInputShimmer(context);
        // The same Spacing.x16 value goes to both arguments, so horizontal and vertical spacing
        // stay equal; change both to keep them matched.
        view.applyHorizontalVertical(Spacing.x16, Spacing.x16);
        view.setBackgroundColor(AppColors.BACKGROUND);
        return view;
    }
}
