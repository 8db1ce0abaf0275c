/*
 * Click handler that opens the logout confirmation dialog. It uses the clicked view's context to
 * build a two-button ActionDialog. LogoutDialogBuilder configures that dialog for the fragment,
 * and its type is then set to 1 before it is shown.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.dialog2.ActionDialog;

public final class LogoutDialogClick extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = ((View) obj).getContext();
        // The dialog needs a non-null context; taking it from the clicked view ties the dialog to
        // the window that received the tap.
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        int i = AccountFragment.defaultFlag;
        LogoutDialogBuilder dialogBuilder = new LogoutDialogBuilder(this.fragment);
        ActionDialog.DialogBuilder config = new ActionDialog.TwoButtonBuilder();
        // The builder fills the config in place before the type is set and before the ActionDialog
        // is constructed, so the dialog sees the finished config.
        dialogBuilder.invoke(config);
        config.setType(1);
        new ActionDialog(context, config).dialog.show();
        return Unit.INSTANCE;
    }

    public LogoutDialogClick(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
