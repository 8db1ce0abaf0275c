/*
 * Populates the coming-soon GridSectionState. The title, description and action text come from
 * string resources, and the captured product items become the grid's items with 12 horizontal and
 * vertical margins. The action text uses caption12Medium. A click on the section goes to a
 * NotifyClickHandler built from the same controller, Context and ComingSoonState, which tracks the
 * tap and then opens the coming-soon screen.
 */
package analytics;

import android.content.Context;

import app.comingsoon.ComingSoonState;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import app.recycler.MoleculeItem;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonSectionBuilder extends Lambda<Unit> implements Function1<GridSectionView.GridSectionState, Unit> {
    public final Context context;
    public final ProductSectionController controller;
    /**
     * The item list from the constructor, stored widened from List<? extends MoleculeItem<?>> so
     * setItems can take it.
     */
    public final List<MoleculeItem<?>> productItems;
    public final ComingSoonState state;
    @Override
    public Unit invoke(GridSectionView.GridSectionState gridSectionState) {
        GridSectionView.GridSectionState gridSectionState2 = gridSectionState;
        Intrinsics.checkNotNullParameter(gridSectionState2, "$this$newItem");
        gridSectionState2.titleProp.set(this.context.getString(R.string.home_coming_soon_title));
        gridSectionState2.headerClickable = true;
        gridSectionState2.descriptionProp.set(this.context.getString(R.string.home_coming_soon_description));
        gridSectionState2.setItems((List) this.productItems);
        gridSectionState2.setHorizontalMargin(Spacing.x12);
        gridSectionState2.setVerticalMargin(Spacing.x12);
        gridSectionState2.actionTextProp.set(this.context.getString(R.string.home_coming_soon_action));
        gridSectionState2.actionTypographyProp.set(TextStyle.caption12Medium);
        // A new handler is created on every invoke, and each captures the current ComingSoonState
        // for its verified flag.
        gridSectionState2.onClickProp.set(new NotifyClickHandler(this.controller, this.context, this.state));
        return Unit.INSTANCE;
    }

    public ComingSoonSectionBuilder(Context context2, List<? extends MoleculeItem<?>> list, ProductSectionController productSectionController, ComingSoonState comingSoonState) {
        super(1);
        this.context = context2;
        this.productItems = (List<MoleculeItem<?>>) (List) list;
        this.controller = productSectionController;
        this.state = comingSoonState;
    }
}
