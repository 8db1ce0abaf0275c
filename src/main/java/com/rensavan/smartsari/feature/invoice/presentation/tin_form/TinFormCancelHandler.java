/*
 * Cancel action for the TIN form's action dialog: invoked with the dialog, it closes it and then
 * reports a CANCEL TIN click through the view model.
 */
package com.rensavan.smartsari.feature.invoice.presentation.tin_form;

import app.dialog3.ActionDialog;

import app.tin.TinFlowAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TinFormCancelHandler extends Lambda implements Function1 {
    public TinFormCancelHandler(TinFormFragment tinFormFragment) {
        super(1);
        this.tinFormFragment = tinFormFragment;
    }

    public final TinFormFragment tinFormFragment;

    @Override
    public Object invoke(Object var) {
        ActionDialog it = ((ActionDialog) (var));
        it.dialog.dismiss();
        // The dialog is dismissed first, so it closes before tracking runs.
        TinFormViewModel.trackTinClickWithDefaults(tinFormFragment.getViewModel(), TinFlowAction.Kind.CANCEL, null, null, 6);
        return Unit.INSTANCE;
    }
}
