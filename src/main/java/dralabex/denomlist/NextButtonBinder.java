/*
 * Binds the next button's SingleActionView state. The title comes from the shared next string
 * resource, and clicks are handled by a DenomNextClickHandler for the same fragment.
 */
package dralabex.denomlist;

import app.singleaction.SingleActionView;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;

public final class NextButtonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public NextButtonBinder(PelbeTecDenomListFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.State $this$bind = (SingleActionView.State) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.title = $fragment.getString(com.rensavan.smartsari.R.string.shared_res_next);
        // A new handler is created on each bind. It holds the fragment, so it reads the view
        // model's state when clicked, not when bound.
        $this$bind.onClick = new DenomNextClickHandler($fragment);
        return kotlin.Unit.INSTANCE;
    }
}
