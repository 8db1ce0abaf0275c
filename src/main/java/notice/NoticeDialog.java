/*
 * Builds one error dialog when constructed; show() displays that same instance each time it is
 * called.
 */
package notice;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function0;

/** A notice that something could not be loaded, with a button that tries again. */
public final class NoticeDialog {
    public final AlertDialog dialog;

    public NoticeDialog(Context context, Function0<?> retryAction) {
        // Try again calls the retry action and discards its result; cancel has no listener, so it
        // only closes the dialog.
        this.dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.shared_res_error_something_happened)
                .setPositiveButton(R.string.shared_res_try_again, (d, which) -> retryAction.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
