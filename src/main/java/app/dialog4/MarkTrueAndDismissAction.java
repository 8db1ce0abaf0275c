/*
 * Dialog callback that first sets the view model's booleanEvent to true and then dismisses the
 * dialog of the ActionDialog it receives.
 */
package app.dialog4;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkTrueAndDismissAction extends Lambda implements Function1 {
    private final CommonCheckoutViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Any argument other than an ActionDialog throws ClassCastException here.
        DialogFactory dialogFactory = (ActionDialog) obj;
        this.viewModel.booleanEvent.setValue(Boolean.TRUE);
        dialogFactory.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public MarkTrueAndDismissAction(CommonCheckoutViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
