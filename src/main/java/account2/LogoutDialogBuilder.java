/*
 * Fills in the two-button confirmation builder used for logout. The title and message come from
 * the account fragment's string resources. The secondary cancel button only dismisses, through
 * DismissDialogAction. The primary yes button is wired to a LogoutConfirmHandler bound to the same
 * fragment, which does the actual logout.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.ActionDialog;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import kotlin.jvm.internal.Lambda;

public final class LogoutDialogBuilder extends Lambda implements Function1 {
    public final AccountFragment accountScreen;

    public LogoutDialogBuilder(AccountFragment accountFragment) {
        super(1);
        this.accountScreen = accountFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ActionDialog.TwoButtonBuilder builder = (ActionDialog.TwoButtonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$confirmation");
        String title = accountScreen.getString(R.string.account_logout_confirmation_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.accou…onfirmation_dialog_title)");
        builder.setTitle(title);
        String subtitle = accountScreen.getString(R.string.account_logout_confirmation_dialog_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.accou…irmation_dialog_subtitle)");
        builder.setMessage(subtitle);
        // The final 2 marks the second button argument, passed here as null, to take its default
        // value; the same applies to the primary button below.
        ActionDialog.TwoButtonBuilder.setSecondaryButton$default(
                builder,
                accountScreen.getString(R.string.shared_res_cancel),
                null,
                DismissDialogAction.INSTANCE,
                2);
        ActionDialog.TwoButtonBuilder.setPrimaryButton$default(
                builder,
                accountScreen.getString(R.string.account_logout_confirmation_dialog_yes),
                null,
                new LogoutConfirmHandler(accountScreen),
                2);
        // Marks the dialog as cancelable, in addition to the cancel button.
        builder.cancelable = true;
        return Unit.INSTANCE;
    }
}
