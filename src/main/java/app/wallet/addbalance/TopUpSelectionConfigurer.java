/*
 * Configures a StatefulLabelView's state for the top-up selection heading. The text comes from the
 * fragment's string resources, the colour is the theme's title colour, and the label is marked as
 * not selectable. The state is set in place, and Unit is returned.
 */
package app.wallet.addbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;

public final class TopUpSelectionConfigurer extends Lambda implements Function1 {
    public final AddBalanceFragment this$0;

    @Override
    public Object invoke(Object obj) {
        StatefulLabelView.LabelState labelState = (StatefulLabelView.LabelState) obj;
        Intrinsics.checkNotNullParameter(labelState, "$this$create");
        // Fragment.getString needs the fragment to be attached to a Context; on a detached
        // fragment it throws IllegalStateException before any field is set.
        labelState.text = this.this$0.getString(R.string.wallet_top_up_selection_title);
        labelState.textColor = AppColors.titleColor;
        labelState.selectable = false;
        return Unit.INSTANCE;
    }

    public TopUpSelectionConfigurer(AddBalanceFragment addBalanceFragment) {
        super(1);
        this.this$0 = addBalanceFragment;
    }
}
