/*
 * Builds the section's grid container for a given Context. It is a GridSectionView with
 * Spacing.x16 horizontally, Spacing.x0 vertically and the app background colour, returned to the
 * caller as a plain Object.
 */
package app.pelbetec;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultListBuilderFactory extends Lambda implements Function1 {
    public DefaultListBuilderFactory() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        GridSectionView gridSectionView = new GridSectionView(context);
        gridSectionView.applyHorizontalVertical(Spacing.x16, Spacing.x0);
        gridSectionView.setBackgroundColor(AppColors.background);
        return gridSectionView;
    }
}
