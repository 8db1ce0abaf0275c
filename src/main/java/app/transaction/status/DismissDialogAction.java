/*
 * Dialog action that first navigates through the view model's config provider with the fragment's
 * NavController and then dismisses the dialog. invoke expects an ActionDialog; a null argument
 * fails checkNotNullParameter, and a different type fails the cast. Dismissal happens only after
 * navigateWith returns.
 */
package app.transaction.status;

import androidx.fragment.app.Fragment;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
import app.provider.NavControllerHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final AccountSessionViewModel viewModel;
    public final Fragment fragment;

    @Override
    public Object invoke(Object obj) {
        DialogFactory dialog = (ActionDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.viewModel.configProvider.navigateWith(NavControllerHelper.navControllerOf(this.fragment));
        dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(AccountSessionViewModel viewModel, Fragment fragment) {
        super(1);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
