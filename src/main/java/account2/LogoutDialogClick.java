package account2;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.dialog2.ActionDialog;

/**
 * Click handler that opens the logout action dialog using the clicked view's context.
 */
public final class LogoutDialogClick extends gw.j implements fw.l_2 {
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        Context context = ((View) obj).getContext();
        fs.b_2.E0(context, "it.context");
        int i = AccountFragment.defaultFlag;
        LogoutDialogBuilder dialogBuilder = new LogoutDialogBuilder(this.fragment);
        ActionDialog.Config config = new ActionDialog.DefaultConfig();
        dialogBuilder.invoke(config);
        // Set after the builder has filled the config, so type 1 replaces any type the builder
        // chose.
        config.setType(1);
        new ActionDialog(context, config).dialog.show();
        return uv.l_2.a;
    }

    public LogoutDialogClick(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
