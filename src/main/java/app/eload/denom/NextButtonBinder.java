/*
 * Binds the single-action button's state: the title reads next from resources, and the click runs
 * a NextClickAction for the same fragment.
 */
package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.singleaction.SingleActionView;

public final class NextButtonBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ELoadDenomListFragment fragment;

    @Override
    public Unit invoke(Object obj) {
        SingleActionView.State bind = (SingleActionView.State) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.title = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_next);
        // A new click action is created on every bind. It holds the fragment, not a snapshot of
        // the selection, so the selection is read only when clicked.
        bind.onClick = new NextClickAction(this.fragment);
        return Unit.INSTANCE;
    }

    public NextButtonBinder(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
