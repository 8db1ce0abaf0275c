/*
 * Click callback for a dialog button that closes the dialog and then asks the fragment's view
 * model to run its save-settings use case with the fragment's activity.
 */
package app.receipt.settings;

import app.dialog2.ActionDialog;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import app.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogPositiveAction extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public ConfirmDialogPositiveAction(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogFactory actionDialog = (ActionDialog) o;
        Intrinsics.checkNotNullParameter(actionDialog, "it");
        // The dialog is closed before the use case runs, so it goes away however the save turns
        // out.
        actionDialog.dialog.dismiss();
        // requireViewModel is called at click time, so the view model current at that moment is
        // used.
        this.fragment.requireViewModel().saveSettingUseCase.execute(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
