/*
 * Bind block for the eload denomination list's nav bar. Given a NavBarViewState, it sets the title
 * to the buy eload string, adds a help action that runs HelpNavigationClick, and wires the back
 * title to BackPressClick. All three handlers hold this fragment.
 */
package app.eload.denom;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ELoadBindingAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ELoadDenomListFragment fragment;

    @Override
    public Unit invoke(Object o) {
        // The argument must be a NavBarViewState; any other type fails the cast.
        NavBarView.NavBarViewState $this$bind = (NavBarView.NavBarViewState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.title.text = this.fragment.getString(R.string.shared_res_buy_eload);
        $this$bind.setAction(this.fragment.getString(R.string.shared_res_help),
                new HelpNavigationClick(this.fragment));
        $this$bind.backTitleClickAction = new BackPressClick(this.fragment);
        return Unit.INSTANCE;
    }

    public ELoadBindingAction(ELoadDenomListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
