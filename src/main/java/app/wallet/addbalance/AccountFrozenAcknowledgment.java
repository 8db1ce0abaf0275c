/*
 * Fills in a one-button acknowledgment dialog telling the user the account is frozen. The title,
 * description and button label all come from string resources of the captured Context. The
 * button's action is a new DialogDismissHandler built from the captured view model and fragment
 * each time the block runs. The class is a Kotlin Function1 used as a builder block on the
 * dialog's OneButtonBuilder, and it returns Unit.
 */
package app.wallet.addbalance;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import app.dialog2.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountFrozenAcknowledgment extends Lambda implements Function1 {
    public final Context $it;
    public final Fragment $fragment;
    public final AddBalanceViewModel this$0;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast before it is checked, so anything other than a OneButtonBuilder
        // throws ClassCastException before the null check is reached.
        ActionDialog.OneButtonBuilder oneButtonBuilder = (ActionDialog.OneButtonBuilder) obj;
        Intrinsics.checkNotNullParameter(oneButtonBuilder, "$this$acknowledgment");
        String string = this.$it.getString(R.string.shared_res_account_frozen_title);
        Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.sh\u2026res_account_frozen_title)");
        oneButtonBuilder.setTitle(string);
        String string2 = this.$it.getString(R.string.shared_res_account_frozen_description);
        Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.sh\u2026count_frozen_description)");
        oneButtonBuilder.setDescription(string2);
        ActionDialog.OneButtonBuilder.button$default(oneButtonBuilder, this.$it.getString(R.string.shared_res_account_frozen_action), null, new DialogDismissHandler(this.this$0, this.$fragment), 2);
        return Unit.INSTANCE;
    }

    public AccountFrozenAcknowledgment(Context context, AddBalanceViewModel addBalanceViewModel, Fragment fragment) {
        super(1);
        this.$it = context;
        this.this$0 = addBalanceViewModel;
        this.$fragment = fragment;
    }
}
