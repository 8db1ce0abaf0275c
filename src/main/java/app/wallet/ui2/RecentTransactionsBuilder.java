/*
 * Sets a label's state to the recent-transactions heading from the fragment's resources, drawn in
 * the heading text color.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentTransactionsBuilder extends Lambda<Unit> implements Function1<StatefulLabelView.LabelState, Unit> {
    public final WalletFragment this$0;

    public RecentTransactionsBuilder(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(StatefulLabelView.LabelState labelState) {
        Intrinsics.checkNotNullParameter(labelState, "$this$create");
        // The text is looked up each time the builder runs, not cached, so each run reads the
        // fragment's resources again.
        labelState.text = this.this$0.getString(R.string.wallet_recent_transactions);
        // Heading color, whereas the expiry disclaimer label uses the plain text color.
        labelState.textColor = AppColors.headingText;
        return Unit.INSTANCE;
    }
}
