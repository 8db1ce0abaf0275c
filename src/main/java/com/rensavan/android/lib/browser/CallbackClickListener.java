/*
 * A dialog button listener that runs an optional no-argument Kotlin callback when a button is
 * clicked.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    public CallbackClickListener(Function0<Unit> function) {
        this.callback = function;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 callback = this.callback;
        // With a null callback a click does nothing. The dialog and the button index are ignored
        // either way.
        if (callback != null) {
            callback.invoke();
        }
    }
}
