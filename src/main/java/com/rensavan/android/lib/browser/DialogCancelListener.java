/*
 * A dialog cancel listener whose action depends on kind. For kind 0 the target is a JsResult,
 * which gets cancelled. For any other kind the target is an optional no-argument function, which
 * gets run.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * The kind must match the type of the target, or onCancel throws ClassCastException when it
     * casts.
     */
    public DialogCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                JsResult result = (JsResult) this.target;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.cancel();
                return;
            default:
                Function0 callback = (Function0) this.target;
                // A null function makes the cancel do nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
