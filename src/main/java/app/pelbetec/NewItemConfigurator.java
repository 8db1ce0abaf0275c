/*
 * Fills in a grid section's state as the credits header plus its product rows. It sets the icon,
 * the localized title and see-all text, the given item list, Spacing.x12 margins and a
 * SeeAllClickAction for the header. The fragment, list and tab are captured at construction and
 * used when the state is configured.
 */
package app.pelbetec;

import androidx.fragment.app.Fragment;

import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import java.util.List;
import lt.ListItem;
import kotlin.Unit;

public final class NewItemConfigurator extends Lambda implements Function1 {
    public final Fragment fragment;
    public final List<ListItem<?, ?>> productItems;
    public final CreditsTab this$0;

    public NewItemConfigurator(Fragment fragment, List<? extends ListItem<?, ?>> list, CreditsTab creditsTab) {
        super(1);
        this.fragment = fragment;
        // The unchecked cast only widens the element type; the same list object is kept.
        this.productItems = (List<ListItem<?, ?>>) (List) list;
        this.this$0 = creditsTab;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((GridSectionView.GridSectionState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GridSectionView.GridSectionState gridSectionState) {
        Intrinsics.checkNotNullParameter(gridSectionState, "$this$newItem");
        gridSectionState.iconProp.set(new ImageSource(R.drawable.ic_game_dope));
        // getString resolves through the fragment, so the fragment must be attached to a context
        // when this runs.
        gridSectionState.titleProp.set(this.fragment.getString(R.string.shared_res_game_credits));
        gridSectionState.actionTextProp.set(this.fragment.getString(R.string.shared_res_see_all));
        gridSectionState.headerClickable = true;
        gridSectionState.setItems(this.productItems);
        gridSectionState.setHorizontalMargin(Spacing.x12);
        gridSectionState.setVerticalMargin(Spacing.x12);
        // The click action reuses the same tab and fragment, so its tracking and navigation go
        // through this tab's view model.
        gridSectionState.onClickProp.set(new SeeAllClickAction(this.this$0, this.fragment));
    }
}
