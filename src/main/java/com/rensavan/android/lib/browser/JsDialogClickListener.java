/*
 * A dialog button listener for JavaScript dialogs. Kind 0 confirms the JsResult, and any other
 * kind treats the target as a JsPromptResult and cancels it.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The parameter is typed JsResult, but with a non-zero kind it must be a JsPromptResult, or
     * the click throws ClassCastException.
     */
    public JsDialogClickListener(JsResult jsResult, int i) {
        this.kind = i;
        this.target = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                JsResult result = (JsResult) this.target;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.confirm();
                return;
            default:
                JsPromptResult promptResult = (JsPromptResult) this.target;
                Intrinsics.checkNotNullParameter(promptResult, "$result");
                promptResult.cancel();
                return;
        }
    }
}
