/*
 * Cancels a pending JavaScript prompt when its dialog is cancelled, so the page's prompt() call
 * gets null.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public JsPromptCancelListener(JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        JsPromptResult result = this.result;
        // A null result throws here instead of being skipped.
        Intrinsics.checkNotNullParameter(result, "$result");
        result.cancel();
    }
}
