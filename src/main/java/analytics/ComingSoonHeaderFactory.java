/*
 * Creates the GridSectionView for the coming-soon section, with 16 horizontal spacing, 0 vertical
 * spacing and the section background color; its title, items and actions are set on its state, not
 * here.
 */
package analytics;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonHeaderFactory extends Lambda<GridSectionView> implements Function1<Context, GridSectionView> {
    @Override
    public GridSectionView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Built from the Context passed in, not from a captured one.
        GridSectionView gridSectionView = new GridSectionView(context);
        gridSectionView.applyHorizontalVertical(Spacing.x16, Spacing.x0);
        gridSectionView.setBackgroundColor(AppColors.sectionBackground);
        return gridSectionView;
    }

    public ComingSoonHeaderFactory() {
        super(1);
    }
}
