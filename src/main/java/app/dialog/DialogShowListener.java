/*
 * Show callback that MoleculeDialog.show sets. It launches the dialog's show coroutine on
 * MainThreadCompat's dispatcher and keeps the returned Job in dialog.showJob.
 */
package app.dialog;

import android.content.DialogInterface;

import app.ui.cards.CoroutineUtils;
import app.ui.util.MainThreadCompat;

import kotlinx.coroutines.GlobalScope;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final MoleculeDialog dialog;

    public DialogShowListener(MoleculeDialog moleculeDialog) {
        this.dialog = moleculeDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        MoleculeDialog dialog = this.dialog;
        // launch the show coroutine only once
        if (dialog.showJob == null) {
            // The Job is stored on the dialog, so later onShow calls skip it. While showJob is
            // non-null, MoleculeDialog.isShowing reports false.
            dialog.showJob = CoroutineUtils.launchOnMainIfNeeded$default(GlobalScope.INSTANCE, MainThreadCompat.dispatcher, 0, new ShowDialogCoroutine(dialog, null), 2, null);
        }
    }
}
