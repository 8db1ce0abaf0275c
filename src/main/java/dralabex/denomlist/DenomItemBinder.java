/*
 * Fills a CreditsHeaderState from the fragment's view model. The title and image come from the
 * current stateData value, and the description comes from a string resource. Clicks go to a
 * ChangeGameClickListener bound to the same fragment.
 */
package dralabex.denomlist;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import app.checkout.ui.CreditsHeaderView;
import image.model.ImageSource;

public final class DenomItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public DenomItemBinder(PelbeTecDenomListFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        CreditsHeaderView.CreditsHeaderState $this$newItem = (CreditsHeaderView.CreditsHeaderState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");

        PelbeTecDenomListViewModel.ViewState viewState =
                $fragment.requireViewModel().stateData.getValue();
        // Falls back to an empty title when stateData holds no value yet or its pelbeTecName is
        // null.
        String titleState = "";
        if (viewState != null) {
            String temp = viewState.pelbeTecName;
            if (temp != null) {
                titleState = temp;
            }
        }
        $this$newItem.title.set(titleState);

        // stateData is read again here, so the title and the image each use whatever value is
        // current at their own read.
        viewState = $fragment.requireViewModel().stateData.getValue();
        // With no state or no image URL, the image is set to null rather than to an empty source.
        ImageSource imageState = null;
        if (viewState != null) {
            String temp = viewState.pelbeTecImageUrl;
            if (temp != null) {
                imageState = new ImageSource(temp);
            }
        }
        $this$newItem.image.set(imageState);

        $this$newItem.description.set($fragment.getString(com.rensavan.smartsari.R.string.shared_res_change));

        $this$newItem.onClick = new ChangeGameClickListener($fragment);
        return kotlin.Unit.INSTANCE;
    }
}
