package account2;

import app.dialog2.ActionDialog;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import fs.b_2;
import runtime.LambdaBase;

/**
 * Configures the two-button logout confirmation: title, message, cancel as secondary and confirm
 * as primary.
 */
public final class LogoutDialogBuilder extends LambdaBase implements fw.l_2 {
    public final AccountFragment accountScreen;

    public LogoutDialogBuilder(AccountFragment accountFragment) {
        super(1);
        this.accountScreen = accountFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ActionDialog.TwoButtonBuilder builder = (ActionDialog.TwoButtonBuilder) obj;
        b_2.H0(builder, "$this$confirmation");
        String title = accountScreen.getString(R.string.account_logout_confirmation_dialog_title);
        b_2.E0(title, "getString(R.string.accou…onfirmation_dialog_title)");
        builder.setTitle(title);
        String subtitle = accountScreen.getString(R.string.account_logout_confirmation_dialog_subtitle);
        b_2.E0(subtitle, "getString(R.string.accou…irmation_dialog_subtitle)");
        builder.setMessage(subtitle);
        // Cancel only closes the dialog; the session is left as it is.
        ActionDialog.TwoButtonBuilder.setSecondaryButton$default(
                builder,
                accountScreen.getString(R.string.shared_res_cancel),
                null,
                DismissDialogAction.INSTANCE,
                2);
        // Confirm runs LogoutConfirmHandler, which logs out and then navigates away.
        ActionDialog.TwoButtonBuilder.setPrimaryButton$default(
                builder,
                accountScreen.getString(R.string.account_logout_confirmation_dialog_yes),
                null,
                new LogoutConfirmHandler(accountScreen),
                2);
        // The dialog can also be closed without pressing either button.
        builder.cancelable = true;
        return uv.l_2.a;
    }
}
