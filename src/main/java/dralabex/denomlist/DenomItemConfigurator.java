/*
 * A one-argument function that fills a label state for the denom list fragment. It sets the text
 * to the fragment's choose-credit string and the colour to the header text colour, and makes the
 * label unselectable.
 */
package dralabex.denomlist;

import app.imageview.LabelView;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DenomItemConfigurator extends Lambda implements Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public DenomItemConfigurator(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.$fragment = pelbeTecDenomListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulLabelView.LabelState state = (StatefulLabelView.LabelState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // getString needs the fragment attached to a context, and after detach it throws
        // IllegalStateException.
        state.text = this.$fragment.getString(com.rensavan.smartsari.R.string.game_credits_choose_credit);
        state.textColor = AppColors.headerTextColor;
        state.selectable = false;
        return Unit.INSTANCE;
    }
}
