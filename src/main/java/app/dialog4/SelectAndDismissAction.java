/*
 * Dialog callback that asks the view model to navigate, using the nav controller found from the
 * held fragment, and then dismisses the dialog of the ActionDialog it receives. Navigation runs
 * before dismissal, and the nav controller is looked up at call time rather than at construction.
 */
package app.dialog4;

import androidx.fragment.app.Fragment;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
import app.provider.NavControllerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectAndDismissAction extends Lambda implements Function1 {
    private final Fragment fragment;
    private final CommonCheckoutViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        DialogFactory dialogFactory = (ActionDialog) obj;
        this.viewModel.navigate(NavControllerHelper.findNavController(this.fragment));
        dialogFactory.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public SelectAndDismissAction(CommonCheckoutViewModel viewModel, Fragment fragment) {
        super(1);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
