/*
 * Key handler that MoleculeDialog.show installs. Releasing the back key dismisses a cancelable
 * dialog. Every back key event is consumed, whether or not it dismissed, and other keys pass
 * through.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final MoleculeDialog dialog;

    public DialogKeyListener(MoleculeDialog moleculeDialog) {
        this.dialog = moleculeDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        MoleculeDialog dialog = this.dialog;
        boolean z = true;
        // back key released on a cancelable dialog
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP && dialog.cancelable) {
            dialog.dismiss();
        } else {
            // Back key presses, and back on a non-cancelable dialog, still return true here, so
            // Dialog's own back handling never runs. Every other key returns false.
            z = keyCode == KeyEvent.KEYCODE_BACK;
        }
        return z;
    }
}
