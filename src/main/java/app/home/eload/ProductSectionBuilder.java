/*
 * State function for the loaded e-load grid section. It sets the icon, sets the title and action
 * text from string resources, makes the header clickable, and installs the prebuilt tile items and
 * the margins. Header clicks go to ProductSeeAllClick. StateApplier applies this function when
 * ProductListController's section item is bound.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public final class ProductSectionBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Fragment fragment;
    public final List<AbstractItem<?>> productItems;
    public final ProductListController listController;

    @Override
    public Object invoke(Object o) {
        GridSectionView.GridSectionState gridSectionState = (GridSectionView.GridSectionState) o;
        gridSectionState.icon.set(new ImageSource(R.drawable.ic_eload_section));
        gridSectionState.title.set(fragment.getString(R.string.shared_res_buy_eload));
        gridSectionState.actionText.set(fragment.getString(R.string.home_see_price));
        gridSectionState.headerClickable = true;
        gridSectionState.setItems(productItems);
        gridSectionState.setHorizontalMargin(Spacing.x12);
        gridSectionState.setVerticalMargin(Spacing.x12);
        gridSectionState.onClick.set(new ProductSeeAllClick(this.listController, fragment));
        return kotlin.Unit.INSTANCE;
    }

    public ProductSectionBuilder(Fragment fragment, List<? extends AbstractItem<?>> list,
            ProductListController productListController) {
        super(1);
        this.fragment = fragment;
        // The double cast only widens the element type; the same list object is stored, so the
        // grid receives exactly the tiles passed in.
        this.productItems = (List<AbstractItem<?>>) (List) list;
        this.listController = productListController;
    }
}
