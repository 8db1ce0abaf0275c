/*
 * Creates the GridSectionView for the loaded e-load section item (view type 402). It gets its
 * fixed id, Spacing.x16 horizontal and Spacing.x0 vertical spacing, and the section background
 * colour.
 */
package app.home.eload;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import com.rensavan.smartsari.R;

public final class EloadSectionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        GridSectionView homeGridSectionView = new GridSectionView(context);
        homeGridSectionView.setId2(R.id.home_gridSectionMV_eload);
        homeGridSectionView.applyHorizontalVertical(Spacing.x16, Spacing.x0);
        homeGridSectionView.backgroundColor(AppColors.SECTION_BACKGROUND);
        return homeGridSectionView;
    }

    public EloadSectionFactory() {
        super(1);
    }
}
