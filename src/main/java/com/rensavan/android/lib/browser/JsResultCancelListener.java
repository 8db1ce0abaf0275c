/*
 * Cancels a pending JavaScript alert or confirm when its dialog is cancelled, so the page stops
 * waiting for an answer.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        JsResult result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.cancel();
    }
}
